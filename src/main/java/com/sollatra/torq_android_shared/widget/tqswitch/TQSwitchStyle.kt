/*
 * Maps a switch's checked flag and interaction state to design color token names, and holds the
 * fixed spacing, sizes and label typography used to draw it. Each token getter branches first on
 * isChecked and then on ComponentState, returning a plain string that the widget resolves to a
 * color against the current background. Every when has an else branch, so a state that is not
 * listed gets the value of a listed state instead of failing. Sizes and paddings are plain floats
 * with no unit, and the widget uses getTrackPadding as dp spacing.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import app.design.tokens.BoxShadowStyle
import app.design.tokens.TypographyStyle
import app.theme4.DividerStyle
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState

internal class TQSwitchStyle(val showIcon: Boolean) {
    /**
     * For example, isChecked = true yields Padding(8, 3, 3, 3) and false yields Padding(3, 8, 3,
     * 3), so the first two values trade places and the last two never change.
     */
    fun getSpacing(isChecked: Boolean): ComponentSpacing {
        return if (isChecked) {
            // Checked state: Background start to circle start is 8dp, everything else is 3dp
            ComponentSpacing.Padding(8f, 3f, 3f, 3f)
        } else {
            // Unchecked state: Background end to circle end is 8dp, everything else is 3dp
            ComponentSpacing.Padding(3f, 8f, 3f, 3f)
        }
    }

    fun getTrackSpacing(isChecked: Boolean): Float = 4f

    fun getThumbPadding(isChecked: Boolean): Float {
        return 5f
    }

    /**
     * States not named here, such as HOVER, fall to else and get the same token as ENABLED, so
     * within each checked branch only DISABLED changes the track color.
     */
    fun getTrackToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            // On state track
            when (state) {
                ComponentState.ACTIVE,
                ComponentState.ENABLED,
                ComponentState.FOCUS -> "accentsubtle"

                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "accentsubtle"
            }
        } else {
            // Off state track
            when (state) {
                ComponentState.ACTIVE,
                ComponentState.ENABLED,
                ComponentState.FOCUS -> "foregroundextrasubtle"

                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "foregroundextrasubtle"
            }
        }
    }

    /**
     * When unchecked, only DISABLED differs, because ACTIVE and the else branch both give
     * backgroundmuted to ENABLED, FOCUS and HOVER. When checked, HOVER alone moves to
     * accentstrong.
     */
    fun getBackgroundToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            // On state background
            when (state) {
                ComponentState.ACTIVE,
                ComponentState.ENABLED,
                ComponentState.FOCUS -> "accentdefault"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.DISABLED -> "backgrounddisabled"
                else -> "accentdefault"
            }
        } else {
            // Off state background
            when (state) {
                ComponentState.ACTIVE -> "backgroundmuted"
                ComponentState.DISABLED -> "backgrounddisabled"
                else -> "backgroundmuted"
            }
        }
    }

    /**
     * Unlisted states fall back to the ACTIVE token, not the ENABLED one, so a checked switch in
     * an unlisted state gets accentsubtle while ENABLED gets backgroundcanvas.
     */
    fun getIconToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            // On state icon
            when (state) {
                ComponentState.ACTIVE -> "accentsubtle"
                ComponentState.ENABLED,
                ComponentState.FOCUS,
                ComponentState.HOVER -> "backgroundcanvas"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "accentsubtle"
            }
        } else {
            // Off state icon
            when (state) {
                ComponentState.ACTIVE -> "accentstrong"
                ComponentState.ENABLED -> "foregrounddefault"
                ComponentState.FOCUS -> "foregroundextrasubtle"
                ComponentState.HOVER -> "accentdefault"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "accentstrong"
            }
        }
    }

    /**
     * On the checked side this follows the background tokens, accentdefault and then accentstrong
     * on HOVER. The unchecked side changes only on HOVER, to borderstrong, and on DISABLED.
     */
    fun getBorderToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            // Border for on state
            when (state) {
                ComponentState.ACTIVE,
                ComponentState.ENABLED,
                ComponentState.FOCUS -> "accentdefault"

                ComponentState.HOVER -> "accentstrong"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "accentdefault"
            }
        } else {
            // Border for off state
            when (state) {
                ComponentState.ACTIVE -> "borderdefault"
                ComponentState.FOCUS,
                ComponentState.ENABLED -> "borderdefault"

                ComponentState.HOVER -> "borderstrong"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "borderdefault"
            }
        }
    }

    fun getBorderOffset(isChecked: Boolean): Float {
        return if (isChecked) 0f else 1f  // Off state has border
    }

    fun getTrackPadding(): Float = 8f

    val cornerRadius = 9999f  // "full" radius for track
    val thumbSize = 12f
    val iconSize = 18f
    val borderWidth = 3f

    /**
     * This is a custom getter, so every read builds a new TypographyStyle from the font, weight
     * and decoration dictionaries and fixed numbers.
     */
    val labelTextStyle: TypographyStyle
        get() = TypographyStyle(
            FontFamilyDictionary.ROBOTO.token,
            15,
            0f,
            WeightDictionary.NORMAL.token.first(),
            TextDecorationDictionary.NONE.token,
            20f,
            23f
        )

    /**
     * The widget resolves this with getStringColor against the current background, in the same way
     * as the other token strings.
     */
    val labelToken = "foregrounddefault"

    val colors: BoxShadowStyle
        get() = DividerStyle.dividerStyle
}
