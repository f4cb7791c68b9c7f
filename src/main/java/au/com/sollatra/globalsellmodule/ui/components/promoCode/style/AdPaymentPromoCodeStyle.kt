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

/**
 * Style for the promo code component. The three text styles have no setters. Size, spacing, shape
 * and the primary background start from the defaults below, and the setters can replace them.
 */
internal class AdPaymentPromoCodeStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    override fun getTitleTextStyle(): TextStyling {
        return titleTextStyleValue
    }

    private var titleTextStyleValue: TextStyling = TextStyling(
        fontFamily = FontType.BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextPrimary
    )

    override fun getSecondaryTextStyle(): TextStyling {
        return secondaryTextStyleValue

    }

    /**
     * Centred here, while the payment method style aligns its secondary text to the start.
     */
    private var secondaryTextStyleValue: TextStyling = TextStyling(
        fontFamily = FontType.REGULAR_FONT,
        fontSize = 12f,
        color = ColorUtils.tqTextPrimary,
        textAlignment = TextAlignment.Center
    )

    override fun getPrimaryTextStyle(): TextStyling {
        return primaryTextStyleValue
    }

    private var primaryTextStyleValue: TextStyling = TextStyling(
        fontFamily = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextPrimary
    )

    override fun getComponentSize(): ComponentSize {
        return componentSizeValue
    }

    /**
     * Width uses FillMaxSize and height wraps the content. setComponentSize replaces both
     * together.
     */
    private var componentSizeValue: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)

    override fun setComponentSize(componentSize: ComponentSize) {
        componentSizeValue = componentSize
    }

    override fun getSpacing(): Spacing {
        return spacingValue
    }

    /**
     * Only top and bottom padding of 8 are set. Horizontal padding is whatever Space gives by
     * default.
     */
    private var spacingValue = Spacing(paddings = Space(top = 8f, bottom = 8f))

    override fun setSpacing(spacing: Spacing) {
        spacingValue = spacing
    }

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
