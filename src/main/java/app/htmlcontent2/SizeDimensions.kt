package app.htmlcontent2

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * Provides simple size helpers based on the provided [sizeScreen] size.
 */
class SizeDimensions(
    private val sizeScreen: SizeTranslate
) {
    /** Returns the phone aspect ratio. */
    fun getPhoneAspectRatio(): Float {
        // Width divided by height, so the width is 1.78 times the height.
        return 1.78f
    }

    /** Returns the tablet aspect ratio. */
    fun getTabletAspectRatio(): Float {
        // A 3:2 ratio, which evaluates to 1.5.
        return 3f / 2f
    }

    /** Returns the corner radius for the screen size. */
    fun getCornerRadius(): Float {
        // Every size maps to 12f, so the result never depends on sizeScreen.
        return when (sizeScreen) {
            SizeTranslate.MEDIUM -> 12f
            else -> 12f
        }
    }

}
