/*
 * Supplies fixed styling values for a navigation bar: token names, typography, sizes and spacing.
 * Most getters return constants. Only getSpacing reads the variant passed to the constructor, and
 * some getters also vary with a state or size argument. No other state is kept, so the getters can
 * be called in any order.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import app.design.tokens.BoxShadowStyle
import app.design.tokens.TypographyStyle
import app.theme4.BackgroundCanvasColor
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import androidx.compose.ui.unit.Dp

class NavigationBarStyle(
    private val variant: NavigationBarVariant
) {
    fun getBackgroundToken(): String = "backgroundcanvas"
    fun getShape(): BoxShadowStyle = BackgroundCanvasColor.color

    /**
     * Only DISABLED and HOVER change the token; ENABLED, FOCUS and every other state resolve to
     * foregrounddefault.
     */
    fun getForegroundToken(state: ComponentState = ComponentState.ENABLED): String = when (state) {
        ComponentState.DISABLED -> "foregrounddisabled"
        ComponentState.ENABLED -> "foregrounddefault"
        ComponentState.HOVER -> "foregroundemphasis"
        ComponentState.FOCUS -> "foregrounddefault"
        else -> "foregrounddefault"
    }

    /**
     * Horizontal padding grows with size: MEDIUM gives 24 and LARGE 64, while SMALL or any other
     * size falls back to 16. Vertical padding stays 12 at every size.
     */
    fun getPadding(size: SizeTranslate = SizeTranslate.SMALL): ComponentSpacing.Axis =
        ComponentSpacing.Axis(
            horizontal = when (size) {
                SizeTranslate.MEDIUM -> 24f
                SizeTranslate.LARGE -> 64f
                else -> 16f
            },
            vertical = 12f
        )

    fun getTitleStyle(): TypographyStyle = TypographyStyle(
        fontFamily = "Roboto",
        fontSize = 20,
        fontWeight = "Medium",
        textDecoration = "none",
        lineHeight = 25f
    )

    fun getSubtitleStyle(): TypographyStyle = TypographyStyle(
        fontFamily = "Roboto",
        fontSize = 17,
        fontWeight = "Medium",
        textDecoration = "none",
        letterSpacing = 0f,
        lineHeight = 20f,
        paragraphSpacing = 26f
    )

    fun getBarHeight(): Float = 64f

    /**
     * Wraps the chosen number in Dp and reads its value back, so the result is the plain float: 55
     * on tablets, 45 otherwise.
     */
    fun getIconSize(isTablet: Boolean): Float = Dp((if (isTablet) 55 else 45).toFloat()).value

    fun getSpacing(size: SizeTranslate = SizeTranslate.SMALL): ComponentSpacing = ComponentSpacing.Axis(
        when (size) {
            SizeTranslate.MEDIUM -> 24f
            SizeTranslate.LARGE -> 64f
            else -> 16f
        },
        when (variant) {
            NavigationBarVariant.TOP -> 0f
            NavigationBarVariant.BOTTOM -> 12f
        },
        when (variant) {
            NavigationBarVariant.TOP -> 24f
            NavigationBarVariant.BOTTOM -> 8f
        }
    )
}
