/*
 * Maps the card button's disabled flag to color token names and supplies its fixed spacing, corner
 * size and typography, which the card button widget reads on each composition.
 */
package widget.cardbutton

import app.design.tokens.TypographyStyle
import app.theme4.BrandPaddingLarge
import app.theme4.SubheadTypography
import com.sollatra.torq_android_shared.utils.floatForBrand
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

class CardButtonStyle {
    /**
     * The widget reads start as horizontal padding, top as vertical padding and spacing as the gap
     * between icon and label.
     */
    fun getSpacing(): ComponentSpacing = ComponentSpacing.Axis(
        12f,
        12f,
        4f
    )

    /**
     * The widget uses this brand-dependent value as the corner radius of its clip shape, not as
     * the drawn icon size.
     */
    fun getIconSize() = BrandPaddingLarge.paddingByBrand.floatForBrand()

    fun getTheme(): TypographyStyle = SubheadTypography.styles

    fun backgroundColorKey(isDisabled: Boolean): String {
        return when (isDisabled) {
            false -> "backgroundsurface"
            else -> "backgrounddisabled"
        }
    }

    /**
     * Icon and label return the same tokens, so both switch to the disabled foreground together.
     */
    fun iconColorKey(isDisabled: Boolean): String {
        return when (isDisabled) {
            false -> "accentdefault"
            else -> "foregrounddisabled"
        }
    }

    fun labelColorKey(isDisabled: Boolean): String {
        return when (isDisabled) {
            false -> "accentdefault"
            else -> "foregrounddisabled"
        }
    }
}
