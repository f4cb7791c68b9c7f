/*
 * Holds fixed style values for an advert card, chosen once at construction from isTablet; each
 * property is a var, so a caller can still replace a value after the object is built.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Style of a card of the seller's adverts list: a rounded card on the surface colour with the
 * advert's photo on top (taller on tablets), the title in bold, labels in tertiary text and values
 * in primary text.
 */
class AdvertCardComponentStyle(isTablet: Boolean = false) : BaseComponentStyleParams() {
    /**
     * On tablets the card is fixed at 320 wide instead of filling the available width; on phones
     * it fills it, and the height always wraps the content.
     */
    override var componentSize: ComponentSize =
        ComponentSize(width = if (isTablet) Size.Fixed(320f) else Size.FillMaxSize, height = Size.WrapContent)
    /**
     * The photo fills the card's width; its height comes from isTablet, 220 on tablets and 180 on
     * phones.
     */
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.Fixed(if (isTablet) 220f else 180f))
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 12f, vertical = 8f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override var textColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The placeholder colour and primaryTextStyle's colour are both tqTextTertiary, so labels and
     * placeholders share one colour.
     */
    override var placeholderTextColor: ColorUtils = ColorUtils.tqTextTertiary
    /**
     * titleTextColor above holds the same colour as this style; keep the two in step when changing
     * either.
     */
    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary)
    /**
     * Labels are regular at 13 in tertiary text.
     */
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 13f, color = ColorUtils.tqTextTertiary)
    /**
     * Values use the same 13 size as labels, so only the semi-bold weight and the primary colour
     * set them apart.
     */
    override var secondaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 13f, color = ColorUtils.tqTextPrimary)
}
