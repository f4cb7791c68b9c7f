package com.sollatra.torq_android_shared.widget.tabs.tabs

import androidx.compose.ui.graphics.Color
import app.design.tokens.TypographyStyle
import app.theme4.BodySmallTypography
import app.theme4.LabelTypography
import app.theme4.SmallCornerRadii
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentState

/**
 * State-specific tokens for tab items
 */
class TabStateTokens {

    /**
     * Returns the background color token based on tab state and UI state
     */
    fun backgroundToken(tabState: Boolean, state: ComponentState): String {
        // Selected tabs use the canvas token only when enabled or hovered. Every other state
        // returns the string form of Color.Transparent's value instead of a token name.
        return when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER -> "backgroundcanvas"

                else -> Color.Transparent.value.toString()
            }
            // Unselected tabs ignore the UI state and always get the surface token.
            false -> "backgroundsurface"
        }
    }

    /**
     * Returns the border color token based on tab state and UI state
     */
    fun borderToken(tabState: Boolean, state: ComponentState): String {
        return when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER -> "borderdefault"
                ComponentState.DISABLED -> "borderdisabled"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "borderdefault"

                else -> Color.Transparent.value.toString()
            }

            // For unselected tabs, only ENABLED, HOVER and FOCUS have a border token. DISABLED and
            // ACTIVE fall through to the Color.Transparent value string.
            false -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER,
                ComponentState.FOCUS -> "borderdefault"

                else -> Color.Transparent.value.toString()
            }
        }
    }

    /**
     * Returns the foreground color token based on tab state and UI state
     */
    fun foregroundToken(tabState: Boolean, state: ComponentState): String {
        return when (tabState) {
            true -> when (state) {
                ComponentState.ENABLED,
                ComponentState.HOVER -> "foregrounddefault"
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                else -> Color.Transparent.value.toString()
            }

            // Unselected tabs switch to the strong foreground on hover, while selected tabs keep
            // the default one.
            false -> when (state) {
                ComponentState.ENABLED -> "foregrounddefault"
                ComponentState.HOVER -> "foregroundstrong"
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.FOCUS,
                ComponentState.ACTIVE -> "foregrounddefault"

                else -> Color.Transparent.value.toString()
            }
        }
    }

    /**
     * Returns the padding for tab items
     */
    fun horizontalPadding(): Float = 10f

    /**
     * This matches horizontalPadding, so both axes get 10f.
     */
    fun verticalPadding(): Float = 10f

    /**
     * Returns the border width for tab items
     */
    fun borderWidth(): Float = 1f

    /**
     * Returns the border radius for tab items
     */
    fun cornerRadius(): Float = SmallCornerRadii.radii.floatForBrand()

    /**
     * Returns the text style for tab items
     */
    fun shape(tabState: Boolean): TypographyStyle {
        // Selected tabs get the label style and unselected tabs get the small body style.
        return when (tabState) {
            true -> LabelTypography.styles
            false -> BodySmallTypography.styles
        }
    }
}
