/*
 * Turns a text field's component state or size into colour token names and dimension values for
 * drawing it. Colour methods return plain token strings chosen by state, and a null or unlisted
 * state falls back to the enabled look. Size-dependent methods pass the stored brand to
 * SizeTranslate.fromValue and hand their size argument to orDefault, so setBrand must run before
 * them for the brand to count. Border width and horizontal padding first pick a brand token object
 * and then convert it with floatForBrand.
 */
package com.sollatra.torq_android_shared.widget.textfield

import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingLarge
import app.theme4.BrandPaddingRegular
import app.theme4.BrandPaddingSmall
import app.theme4.StrokeWidthPrimary
import app.theme4.StrokeWidthSecondary
import app.theme4.TypographyScaleCaption
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

class TextFieldStyle {

    /**
     * Set through setBrand and null until then; only the size-dependent methods read it.
     */
    private var brand: String? = null

    fun setBrand(brand: String?) {
        this.brand = brand
    }

    /**
     * Only DISABLED and HOVER change the colour; every other state, null included, gives
     * foregrounddefault.
     */
    fun getTextColorForState(state: ComponentState?): String =
        when (state) {
            ComponentState.ACTIVE -> "foregrounddefault"
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.ENABLED, ComponentState.ERROR, ComponentState.ERROR_FOCUS, ComponentState.FOCUS -> "foregrounddefault"
            ComponentState.HOVER -> "foregroundemphasis"
            else -> "foregrounddefault"
        }

    /**
     * Same token that getTextColorForState returns for a null or unlisted state.
     */
    val defaultForeground: String get() = "foregrounddefault"

    // Label style - uses tokenised typography
    val labelStyle: TypographyStyle get() = TypographyScaleCaption.typography

    // Border colors
    fun getBorderColor(state: ComponentState?) =
        when (state) {
            // Error states reuse the foreground error token as the border colour, READ_ONLY shares
            // the disabled border, and a null state falls back to borderdefault.
            ComponentState.DISABLED -> "borderdisabled"
            ComponentState.ENABLED -> "borderdefault"
            ComponentState.ERROR, ComponentState.ERROR_FOCUS -> "foregrounderrordefault"
            ComponentState.FOCUS -> "branddefault"
            ComponentState.HOVER -> "borderstrong"
            ComponentState.READ_ONLY -> "borderdisabled"
            ComponentState.SUCCESS, ComponentState.SUCCESS_FOCUS -> "foregroundsuccessdefault"
            else -> "borderdefault"
        }

    // Background color
    fun getBackgroundColor(state: ComponentState? = ComponentState.ENABLED) =
        when (state) {
            // READ_ONLY is the only state with a different background; an explicit null skips the
            // ENABLED default and reaches else, but still gets the canvas token.
            ComponentState.DISABLED, ComponentState.ENABLED, ComponentState.ERROR, ComponentState.ERROR_FOCUS, ComponentState.FOCUS, ComponentState.HOVER -> "backgroundcanvas"
            ComponentState.READ_ONLY -> "backgrounddisabled"
            else -> "backgroundcanvas"
        }

    // Placeholder color
    fun getPlaceholderColor(state: ComponentState? = ComponentState.ENABLED) =
        when (state) {
            // Hover darkens the placeholder to foregroundsubtle and DISABLED uses the disabled
            // token; every other state, null included, stays extra subtle.
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.ENABLED, ComponentState.ERROR, ComponentState.ERROR_FOCUS, ComponentState.FOCUS -> "foregroundextrasubtle"
            ComponentState.HOVER -> "foregroundsubtle"
            else -> "foregroundextrasubtle"
        }

    // Gap from label to text field is the same for every size
    fun getVerticalGap(size: SizeTranslate? = SizeTranslate.LARGE): Float {
        // Every branch returns 6, so the gap is 6 whatever size the brand lookup and fallback
        // produce.
        val defaultSize = SizeTranslate.fromValue(brand).orDefault(size)
        return when (defaultSize) {
            SizeTranslate.MEDIUM, SizeTranslate.SMALL -> 6f
            SizeTranslate.LARGE -> 6f
            else -> 6f
        }
    }

    // Border width per state, resolved for the current brand
    fun getBorderWidth(state: ComponentState?): Float =
        when (state) {
            // Only the focused states FOCUS, ERROR_FOCUS and SUCCESS_FOCUS use the secondary
            // stroke; all others, null included, use the primary one, and floatForBrand converts
            // the chosen token.
            ComponentState.DISABLED -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.ENABLED -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.ERROR -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.ERROR_FOCUS -> StrokeWidthSecondary.strokeWidthByBrand
            ComponentState.FOCUS -> StrokeWidthSecondary.strokeWidthByBrand
            ComponentState.HOVER -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.READ_ONLY -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.SUCCESS -> StrokeWidthPrimary.strokeWidthByBrand
            ComponentState.SUCCESS_FOCUS -> StrokeWidthSecondary.strokeWidthByBrand
            else -> StrokeWidthPrimary.strokeWidthByBrand
        }.floatForBrand()

    // Horizontal padding per size, resolved for the current brand
    fun getHorizontalPadding(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        // The brand is tried as a size first; any resolved value other than the three listed sizes
        // falls through to the small padding.
        val defaultSize = SizeTranslate.fromValue(brand).orDefault(size)
        return when (defaultSize) {
            SizeTranslate.SMALL -> BrandPaddingSmall.paddingByBrand
            SizeTranslate.MEDIUM -> BrandPaddingRegular.paddingByBrand
            SizeTranslate.LARGE -> BrandPaddingLarge.paddingByBrand
            else -> BrandPaddingSmall.paddingByBrand
        }.floatForBrand()
    }

    // Inner padding
    fun getInnerPadding(): Float = 12f

    // Text icon size
    fun getIconSize(): Float = 18f

    // Font size is 16 for small and medium, 20 for large
    fun getFontSize(size: SizeTranslate? = SizeTranslate.LARGE): Float {
        // Example: if the default LARGE is resolved the result is 20, while SMALL, MEDIUM or any
        // unlisted value gives 16.
        val defaultSize = SizeTranslate.fromValue(brand).orDefault(size)
        return when (defaultSize) {
            SizeTranslate.MEDIUM, SizeTranslate.SMALL -> 16f
            SizeTranslate.LARGE -> 20f
            else -> 16f
        }
    }

    // Height of the given number of 22dp lines plus inner padding above and below
    fun getTextHeight(lines: Int = 1) = getInnerPadding() * 2 + lines * 22f

    // Text field specific styling
    fun getTextStyle() = TypographyStyle(
        FontFamilyDictionary.ROBOTO.token,
        17,
        0f,
        WeightDictionary.NORMAL.token.first(),
        TextDecorationDictionary.NONE.token,
        22f,
        26f
    )

    // Colors
    val textColor: String get() = "foregrounddefault"
    /**
     * Unlike the neighbouring colours, which are literal token names, the accent colour is read
     * from ColorDictionary.
     */
    val accentColor: String get() = ColorDictionary.ACCENT_DEFAULT.token
    /**
     * Same token that getBorderColor returns for FOCUS.
     */
    val brandColor: String get() = "branddefault"
}
