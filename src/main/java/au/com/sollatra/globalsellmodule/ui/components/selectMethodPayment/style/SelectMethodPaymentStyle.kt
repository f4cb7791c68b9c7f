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

/**
 * Style for the payment method selector. It takes no styling id, so every instance starts with the
 * same values.
 */
internal class SelectMethodPaymentStyle() :
    BaseComponentStyleParams() {
    /**
     * Tertiary text colour, which the placeholder below also follows.
     */
    override fun getTextColor(): ColorUtils = ColorUtils.tqTextTertiary
    override fun getSecondaryBgColor(): ColorUtils = ColorUtils.tqSurface
    /**
     * Reads textColor instead of naming a colour, so the placeholder changes whenever the text
     * colour does.
     */
    override fun getPlaceholderTextColor(): ColorUtils = textColor

    override fun getPrimaryTextStyle(): TextStyling {
        return primaryTextStyleValue
    }

    private var primaryTextStyleValue = TextStyling(
        fontFamily = FontType.SEMI_BOLD_FONT, fontSize = 14f, color = ColorUtils.tqTextPrimary
    )

    override fun getTitleTextStyle(): TextStyling {
        return titleTextStyleValue
    }

    private var titleTextStyleValue = TextStyling(
        fontFamily = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary
    )


    override fun getComponentSize(): ComponentSize {
        return componentSizeValue
    }

    /**
     * Width uses FillMaxSize and height wraps the content, the same as the promo code style.
     */
    private var componentSizeValue: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

    override fun setComponentSize(componentSize: ComponentSize) {
        componentSizeValue = componentSize
    }


    override fun getSpacing(): Spacing {
        return spacingValue
    }
    /**
     * Only top and bottom padding of 8 are set. Horizontal padding is left at Space's default.
     */
    private var spacingValue: Spacing = Spacing(paddings = Space(top = 8f, bottom = 8f))


    override fun setSpacing(spacing: Spacing) {
        spacingValue = spacing
    }

    override fun getSecondaryTextStyle(): TextStyling {
        return secondaryTextStyleValue
    }

    /**
     * Start-aligned, while the promo code style centres its secondary text.
     */
    private var secondaryTextStyleValue = TextStyling(
        fontFamily = FontType.REGULAR_FONT, fontSize = 12f, color = ColorUtils.tqTextPrimary, textAlignment = TextAlignment.Start
    )


    override fun getShape(): ComponentShape {
        return shapeValue
    }

    private var shapeValue: ComponentShape = RoundCornerComponentShape(radius = 8)

    override fun setShape(shape: ComponentShape) {
        shapeValue = shape
    }

    override fun getPrimaryBgColor(): ColorUtils {
        return primaryBgColorValue
    }

    /**
     * Starts as tqBackground. Only setIconColor changes it.
     */
    private var primaryBgColorValue: ColorUtils = ColorUtils.tqBackground

    // Stores the primary background colour.
    override fun setIconColor(primaryBgColor: ColorUtils) {
        primaryBgColorValue = primaryBgColor
    }
}
