/*
 * Defines the look of the payment-method selection component as overrides on the base style
 * parameters. Text colour and secondary background are fixed getters, and the placeholder colour
 * mirrors textColor and ignores writes. The text styles are read-only values held in private
 * fields. Size, spacing, shape and primary background are mutable through setters that write
 * private backing fields, so later reads return whatever a caller assigned.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.style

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

internal class SelectMethodPaymentStyle() :
    BaseComponentStyleParams() {
    override val textColor: ColorUtils get() = ColorUtils.tqTextTertiary
    override val secondaryBgColor: ColorUtils get() = ColorUtils.tqSurface
    override var placeholderTextColor: ColorUtils
        get() = textColor
        set(_) {} // it follows textColor, so an assignment does not stick

    override val primaryTextStyle: TextStyling get() {
        return primaryTextStyleValue
    }

    /**
     * Uses semi-bold 14 in the primary text colour, the same as the promo-code style's primary
     * text.
     */
    private var primaryTextStyleValue = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f, color = ColorUtils.tqTextPrimary
    )

    override val titleTextStyle: TextStyling get() {
        return titleTextStyleValue
    }

    /**
     * Uses bold 16 for the title, matching the promo-code style's title.
     */
    private var titleTextStyleValue = TextStyling(
        fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary
    )


    override var componentSize: ComponentSize
        get() = componentSizeValue
        set(componentSize) {
            componentSizeValue = componentSize
        }

    /**
     * Fills the available width and wraps the height to its content.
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
    private var spacingValue: Spacing = Spacing(padding = Space(top = 8f, bottom = 8f))

    override val secondaryTextStyle: TextStyling get() {
        return secondaryTextStyleValue
    }

    /**
     * Left-aligns the 12 regular secondary text, whereas the promo-code style centres its
     * secondary text.
     */
    private var secondaryTextStyleValue = TextStyling(
        fontType = FontType.REGULAR_FONT, fontSize = 12f, color = ColorUtils.tqTextPrimary, textAlignment = TextAlignment.Start
    )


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
