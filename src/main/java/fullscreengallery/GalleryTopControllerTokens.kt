/*
 * Supplies fixed design tokens for the gallery top controls. Every getter returns a constant, so
 * all instances give identical values. String tokens are resolved into colors or text styles by
 * the composable that uses them.
 */
package fullscreengallery

import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class GalleryTopControllerTokens {
    fun getScrimToken(): String = "scrimdefault"
    /**
     * This value is applied through copy on the resolved scrim color, which makes the badge
     * backgrounds 60% opaque.
     */
    fun getScrimAlpha(): Float =  0.6f
    fun getBadgeSpacing(): Float = 4f
    fun getBadgeTextColorToken(): String = "white"
    fun getBadgeTypographyToken(): String = TypographyDictionary.BODY_PROMINENT_STRONG.token
    fun getBadgeSize(): Float = 30f
    fun getIconColorToken(): String = "foregrounddefault"
    fun getAxisSpacing(): ComponentSpacing.Axis = ComponentSpacing.Axis(8f, 4f)
    fun getPaddingSpacing(): ComponentSpacing.Padding = ComponentSpacing.Padding(13f, 13f,8f)
}
