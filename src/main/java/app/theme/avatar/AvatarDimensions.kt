/*
 * Holds avatar measurements and color lookups shared across styles. It provides a brand-dependent
 * default border width, the outer diameter for each size, and the mapping from avatar background
 * choices to color token names.
 */
package app.theme.avatar

import app.theme4.StrokeWidthSecondary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarBackground
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize

object AvatarDimensions {
    /**
     * Resolved once, when the object is first accessed, so it keeps whatever value floatForBrand
     * returned at that moment.
     */
    val defaultBorderWidth: Float = StrokeWidthSecondary.strokeWidthByBrand.floatForBrand()

    /**
     * The diameter equals the number in the size name, e.g. S40 gives 40.
     */
    fun getDiameter(size: TQAvatarSize): Float {
        return when (size) {
            TQAvatarSize.S24 -> 24f
            TQAvatarSize.S32 -> 32f
            TQAvatarSize.S40 -> 40f
            TQAvatarSize.S80 -> 80f
        }
    }

    /**
     * Most entries take their token from ColorDictionary, while ACCENT_STRONG uses a literal
     * string. The status colors map to foreground dictionary entries, and a null choice yields
     * null.
     */
    fun getBackgroundToken(color: TQAvatarBackground?): String? {
        return when (color) {
            TQAvatarBackground.ACCENT_DEFAULT -> ColorDictionary.ACCENT_DEFAULT.token
            TQAvatarBackground.ACCENT_STRONG -> "accentstrong"
            TQAvatarBackground.ACCENT_SECONDARY_EMPHASIS -> ColorDictionary.ACCENT_SECONDARY_EMPHASIS.token
            TQAvatarBackground.ACCENT_SECONDARY_STRONG -> ColorDictionary.ACCENT_SECONDARY_STRONG.token
            TQAvatarBackground.ERROR_DEFAULT -> ColorDictionary.FOREGROUND_ERROR_DEFAULT.token
            TQAvatarBackground.ERROR_STRONG -> ColorDictionary.FOREGROUND_ERROR_STRONG.token
            TQAvatarBackground.WARNING_DEFAULT -> ColorDictionary.FOREGROUND_WARNING_DEFAULT.token
            TQAvatarBackground.WARNING_STRONG -> ColorDictionary.FOREGROUND_WARNING_STRONG.token
            TQAvatarBackground.INFO_DEFAULT -> ColorDictionary.FOREGROUND_INFO_DEFAULT.token
            TQAvatarBackground.INFO_STRONG -> ColorDictionary.FOREGROUND_INFO_STRONG.token
            TQAvatarBackground.SUCCESS_DEFAULT -> ColorDictionary.FOREGROUND_SUCCESS_DEFAULT.token
            TQAvatarBackground.SUCCESS_STRONG -> ColorDictionary.FOREGROUND_SUCCESS_STRONG.token
            null -> null
        }
    }
}
