/*
 * Supplies fixed styling values for a listing toggle: colour and border tokens, paddings, margins,
 * spacing, corner radii, stroke widths, typography and an alpha. Most getters return constants,
 * while spacing, typography and letter spacing are resolved through shared dictionaries or
 * brand-specific values. getEnabledAlpha is the only getter that reads a constructor argument.
 */
package listingcard

import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingMinor
import app.theme4.SubtitleTypography
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.floatForBrand

internal class ToggleStyle(private val variant: String? = null, private val useTabletDesign: Boolean? = null) {
    fun getBackgroundColor(): String = ColorDictionary.BACKGROUND_CANVAS.token
    fun getForegroundColor(): String = ColorDictionary.FOREGROUND_STRONG.token
    fun getPaddingStart(): Int = 16
    fun getPaddingEnd(): Int = 16
    fun getPaddingTop(): Int = 8
    fun getPaddingBottom(): Int = 8
    fun getPaddingHorizontal(): Int = 16
    fun getPaddingVertical(): Int = 8

    /**
     * Both spacing values come from SpaceDictionary entries and are unwrapped from their space
     * type to a raw Float.
     */
    fun getSpacingSmall(): Float = SpaceDictionary.XS2.getSpace().value
    fun getSpacingMedium(): Float = SpaceDictionary.XS4.getSpace().value
    fun getMarginStart(): Int = 16
    fun getMarginEnd(): Float = 8F
    fun getCornerRadiusSmall(): Float = 6F
    fun getCornerRadiusMedium(): Float = 4F
    fun getCornerRadiusLarge(): Float = 16F
    fun getStrokeWidth(): Float = 2F
    fun getStrokeWidthLarge(): Float = 1F
    fun getTypography(): TypographyStyle = SubtitleTypography.subtitleStyle
    fun getIconSize(): Float = 8F
    fun getLetterSpacing(): Float = BrandPaddingMinor.paddingByBrand.floatForBrand()
    fun getBorderToken(): String = "bordermuted"
    fun getForegroundSubtleToken(): String = "foregroundsubtle"
    /**
     * Null and false both give 0F; only an explicit true gives 1F.
     */
    fun getEnabledAlpha() = if (useTabletDesign == true) 1F else 0F

    fun getBorderColor(): String = "bordermuted"
}
