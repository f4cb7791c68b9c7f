/*
 * Maps a radio button's state and size to design values: a color token name, a typography style
 * and dimension numbers. Checked buttons take accent tokens and unchecked ones border tokens,
 * while the two error states give the same tokens either way. In every method, null or an unlisted
 * input falls back to a default.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import app.design.tokens.TypographyStyle
import app.theme4.QuoteTypography
import app.theme4.TypographyScaleBody
import app.theme4.TypographyScaleCaption
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

internal class TQRadioButtonStyle() {
    
    /**
     * For example, DISABLED gives backgrounddisabled when checked and borderdisabled when not.
     */
    fun getColorToken(state: ComponentState?, checked: Boolean): String {
        return if(checked){
            when (state) {
                ComponentState.HOVER -> "accentemphasis"
                ComponentState.ENABLED -> "accentdefault"
                ComponentState.ERROR -> "foregrounderrordefault"
                ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
                ComponentState.DISABLED -> "backgrounddisabled"
                else -> "accentdefault"
            }
        } else {
            when (state) {
                ComponentState.HOVER -> "borderstrong"
                ComponentState.ENABLED -> "borderdefault"
                ComponentState.ERROR -> "foregrounderrordefault"
                ComponentState.ERROR_HOVER -> "foregrounderrorstrong"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "borderdefault"
            }
        }
    }
    
    /**
     * MEDIUM takes the caption scale and LARGE the quote styles; SMALL, null or any other size
     * takes the body scale.
     */
    fun getTextStyle(size: SizeTranslate?): TypographyStyle = when (size) {
        SizeTranslate.MEDIUM -> TypographyScaleCaption.typography
        SizeTranslate.LARGE -> QuoteTypography.styles
        else -> TypographyScaleBody.typography
    }
    
    /**
     * Only LARGE gives 24; the default MEDIUM, an explicit null and any other size give 20.
     */
    fun getIconSize(size: SizeTranslate? = SizeTranslate.MEDIUM): Float {
        return when (size) {
            SizeTranslate.LARGE -> 24f
            else -> 20f
        }
    }

    /**
     * Returns 2 for every size, null included.
     */
    fun getSpacing(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (size) {
            else -> 2f
        }
    }

    /**
     * Only LARGE gives 10; every other size, null included, gives 8.
     */
    fun getPadding(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (size) {
            SizeTranslate.LARGE -> 10f
            else -> 8f
        }
    }

    /**
     * SMALL and LARGE give 1, so the thicker 2 applies only to MEDIUM, null or any other size.
     */
    fun getStrokeWidth(size: SizeTranslate? = SizeTranslate.SMALL): Float {
        return when (size) {
            SizeTranslate.SMALL -> 1f
            SizeTranslate.LARGE -> 1f
            else -> 2f
        }
    }

    /**
     * Fixed at 8, and getCornerRadius reads it.
     */
    fun getBaseSpacing(): Float {
        return 8f
    }

    /** The corners of the row's ripple: the base spacing. */
    fun getCornerRadius(): Float = getBaseSpacing()

    /** The row's top padding: the spacing between the button and its label. */
    fun getTopPadding(): Float = getSpacing()
}
