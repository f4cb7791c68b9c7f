/*
 * Supplies the fixed look of the ad payment promo code component by overriding the base style
 * parameters with concrete text, size, spacing, shape and background values. The three text styles
 * are read-only overrides backed by private fields that nothing in the class reassigns, so each
 * instance keeps them as built. Size, spacing, shape and primary background are mutable overrides
 * whose getters and setters both go through a private backing field, so a caller can replace them
 * after construction and later reads return the replacement.
 */
package au.com.sollatra.globalsellmodule.ui.components.promoCode.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

internal class AdPaymentPromoCodeStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    override val titleTextStyle: TextStyling get() {
        return titleTextStyleValue
    }

    /**
     * All three text styles share the primary text colour and differ only by weight and size: the
     * title is 16 bold, the primary text 14 semi-bold and the secondary text 12 regular.
     */
    private var titleTextStyleValue: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextPrimary
    )

    override val secondaryTextStyle: TextStyling get() {
        return secondaryTextStyleValue

    }

    /**
     * This is the only text style here that sets an alignment, and it centres the secondary text.
     */
    private var secondaryTextStyleValue: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 12f,
        color = ColorUtils.tqTextPrimary,
        textAlignment = TextAlignment.Center
    )

    override val primaryTextStyle: TextStyling get() {
        return primaryTextStyleValue
    }

    private var primaryTextStyleValue: TextStyling = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextPrimary
    )

    override var componentSize: ComponentSize
        get() = componentSizeValue
        set(componentSize) {
            componentSizeValue = componentSize
        }

    /**
     * Fills the available space in both directions and wraps the height to its content.
     */
    private var componentSizeValue: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

    override var spacing: Spacing
        get() = spacingValue
        set(spacing) {
            spacingValue = spacing
        }

    /**
     * Gives 8 of padding above and below, with no horizontal padding set here.
     */
    private var spacingValue = Spacing(padding = Space(top = 8f, bottom = 8f))

    override var shape: ComponentShape
        get() = shapeValue
        set(shape) {
            shapeValue = shape
        }

    private var shapeValue: ComponentShape = RoundCornerComponentShape(radius = 8)

    override var primaryBgColor: ColorUtils
        get() = primaryBgColorValue
        set(primaryBgColor) {
            primaryBgColorValue = primaryBgColor
        }

    private var primaryBgColorValue: ColorUtils = ColorUtils.tqBackground

    // Stores the primary background colour.
    fun setIconColor(primaryBgColor: ColorUtils) {
        // Writes the same field as the primaryBgColor setter, so whichever of the two runs last
        // sets the background.
        primaryBgColorValue = primaryBgColor
    }
}
