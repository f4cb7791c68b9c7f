package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.ui.graphics.Color
import app.design.tokens.TypographyStyle
import app.theme4.SmallRadiusTokens
import app.theme4.TypographyScaleRegular
import app.theme4.TypographyScaleSubtitle
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * Style tokens for tab items
 */
class TabStyle {
    /**
     * Returns the background color
     */
    fun backgroundColor(): ColorDictionary {
        return ColorDictionary.BACKGROUND_CANVAS
    }

    /**
     * Returns the height for component
     */
    fun minHeight(): Float {
        // tabsPagerCore also uses this as the top offset for MINIMAL pages, so changing it moves
        // that pager content too.
        return 32f
    }

    /**
     * Returns the height for indicator
     */
    fun indicatorHeight(): Float {
        return 2f
    }

    /**
     * Returns the width for indicator
     */
    fun indicatorWidth(): Float {
        // The width comes from the brand's small radius token, so it can differ from brand to
        // brand.
        return SmallRadiusTokens.radii.floatForBrand()
    }

    /**
     * Returns the corner radius of the tab items' ripple, from the same brand token as the indicator
     */
    fun cornerRadius(): Float = SmallRadiusTokens.radii.floatForBrand()

    /**
     * Returns the vertical spacing in the horizontal layout
     */
    fun verticalSpacing(): Float {
        return 12f
    }

    /**
     * Returns the tab item spacing in the horizontal layout
     */
    fun gapSize(size: SizeTranslate? = SizeTranslate.MEDIUM, noGap: Boolean = false): Float {
        // If noGap is true, return 0 spacing, otherwise use size-based spacing
        if (noGap) {
            return 0f
        }

        return when (size) {
            else -> 32f
        }
    }

    fun gapForSize(size: SizeTranslate? = SizeTranslate.MEDIUM, noGap: Boolean = false): Float {
        // If noGap is true, return 0 spacing, otherwise use size-based spacing
        if (noGap) {
            return 0f
        }

        // Only LARGE widens the gap, to 14f. MEDIUM, any other size and null all give 12f, and
        // noGap overrides every size with 0f.
        return when (size) {
            SizeTranslate.MEDIUM -> 12f
            SizeTranslate.LARGE -> 14f
            else -> 12f
        }
    }

    /**
     * Returns the text style for tab items
     */
    fun shape(tabState: Boolean): TypographyStyle {
        // Selected tabs use the regular scale and unselected tabs use the subtitle scale.
        return when (tabState) {
            true -> TypographyScaleRegular.typography
            false -> TypographyScaleSubtitle.typography
        }
    }

    /**
     * Returns the foreground color token based on tab state and UI state
     */
    fun foregroundToken(tabState: Boolean, state: ComponentState): String {
        // Selected tabs take accent tokens, with the strong accent on hover. Unselected tabs
        // follow the same pattern with foreground tokens, and both share the disabled token.
        return when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED -> "accentdefault"
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "accentdefault"

                else -> Color.Transparent.value.toString()
            }

            false -> when (state) {
                ComponentState.ENABLED -> "foregrounddefault"
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.HOVER -> "foregroundstrong"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                else -> Color.Transparent.value.toString()
            }
        }
    }

    /**
     * Returns the indicator color token based on tab state and UI state
     */
    fun indicatorToken(tabState: Boolean, state: ComponentState): String {
        // Unselected tabs never get an indicator token. The state is not checked, and the
        // Color.Transparent value string is returned.
        if (!tabState) return Color.Transparent.value.toString()

        return when (state) {
            ComponentState.ENABLED -> "accentdefault"
            ComponentState.DISABLED -> "foregrounddisabled"
            ComponentState.HOVER -> "accentstrong"
            ComponentState.FOCUS,
            ComponentState.ACTIVE -> "accentdefault"

            else -> Color.Transparent.value.toString()
        }
    }
}
