/*
 * Supplies the styling values for a select field: padding and text style chosen by size, colors
 * chosen by component state, and fixed corner radii, canvas color, accent, stroke width and
 * minimum height. Most colors come back as token-name strings such as "foregrounddefault" rather
 * than as color values. The object holds no state, so its methods can be called in any order.
 * Their size and state parameters default to SMALL and ENABLED.
 */
package com.sollatra.torq_android_shared.widget.select

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented
import app.design.tokens.TypographyStyle
import app.theme4.BrandDimensionsLow
import app.theme4.ElevationMapRaised
import app.theme4.TypographyCaption
import app.theme4.TypographyLabel
import app.theme4.TypographySubtitle

@Instrumented
object SelectStyles {

    /**
     * Unlike the other color getters, this one reads its token from ColorDictionary instead of
     * returning a literal string.
     */
    fun getAccentColor(): String {
        return ColorDictionary.ACCENT_DEFAULT.token
    }

    fun getStrokeWidth(): Float {
        return BrandDimensionsLow.values.floatForBrand()
    }

    /**
     * Any size other than MEDIUM or LARGE, including the default SMALL, takes the else branch with
     * top 12, end 10 and bottom 10. Spacing is 6 for every size.
     */
    fun getPadding(size : SizeTranslate = SizeTranslate.SMALL) : ComponentSpacing.Padding {
        return when (size) {
            SizeTranslate.MEDIUM -> ComponentSpacing.Padding(
                start = 12.0f,
                top = 8.0f,
                end = 12.0f,
                bottom = 12.0f,
                spacing = 6.0f
            )

            // LARGE differs from MEDIUM only in top (10 vs 8), end (14 vs 12) and bottom (14 vs
            // 12).
            SizeTranslate.LARGE -> ComponentSpacing.Padding(
                start = 12.0f,
                top = 10.0f,
                end = 14.0f,
                bottom = 14.0f,
                spacing = 6.0f
            )

            else -> ComponentSpacing.Padding(
                start = 12.0f,
                top = 12.0f,
                end = 10.0f,
                bottom = 10.0f,
                spacing = 6.0f
            )
        }
    }

    /**
     * Only SELECTED gets a filled "branddefault" background. Every other state, including any not
     * listed, is transparent.
     */
    fun getBackgroundColor(state: ComponentState = ComponentState.ENABLED) : String {
        return when (state) {
            ComponentState.ENABLED -> "transparent"

            ComponentState.DISABLED -> "transparent"

            ComponentState.SELECTED -> "branddefault"

            else -> {
                "transparent"
            }
        }
    }

    /**
     * The SELECTED token "onbranddefault" pairs with the "branddefault" background that
     * getBackgroundColor returns for the same state.
     */
    fun getForegroundColor(state: ComponentState = ComponentState.ENABLED) : String {
        return when (state) {
            ComponentState.ENABLED -> "foregrounddefault"

            ComponentState.DISABLED -> "foregrounddisabled"

            ComponentState.SELECTED -> "onbranddefault"

            else -> {
                "foregrounddefault"
            }
        }
    }

    /**
     * This mapping matches getForegroundColor, but the two are separate, so editing one leaves the
     * other unchanged.
     */
    fun getLabelColor(state: ComponentState = ComponentState.ENABLED) : String {
        return when (state) {
            ComponentState.ENABLED -> "foregrounddefault"

            ComponentState.DISABLED -> "foregrounddisabled"

            ComponentState.SELECTED -> "onbranddefault"

            else -> {
                "foregrounddefault"
            }
        }
    }

    /**
     * As in getPadding, any size other than MEDIUM or LARGE falls through to the label style.
     */
    fun getTextStyle(size : SizeTranslate = SizeTranslate.SMALL) : TypographyStyle {
        return when (size) {
            SizeTranslate.MEDIUM -> TypographyCaption.style

            SizeTranslate.LARGE -> TypographySubtitle.style

            else -> TypographyLabel.style
        }
    }

    /** Corner radius of the options menu. */
    fun menuCornerRadius(): Float = 8f

    /** Corner radius of an option row and of the outlined field. */
    fun itemCornerRadius(): Float = 4f

    fun getCanvasColor(): String {
        return "backgroundcanvas"
    }

    fun getMinHeight(): Float {
        return ElevationMapRaised.values.floatForBrand()
    }
}
