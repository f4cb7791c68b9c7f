/*
 * Fixed text and card values for an advert's detail card; it sets no size, so componentSize and
 * imageSize keep whatever BaseComponentStyleParams gives them.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Style of an advert's detail card: bold title, its key details in primary and secondary text.
 */
class AdvertDetailComponentStyle : BaseComponentStyleParams() {
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The title is bold at 16, and its colour repeats titleTextColor.
     */
    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary)
    /**
     * The main details are regular at 14 in primary text.
     */
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f, color = ColorUtils.tqTextPrimary)
    /**
     * Secondary details step down to 12 in tqTextSecondary, the smallest text on this card.
     */
    override var secondaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 12f, color = ColorUtils.tqTextSecondary)
}
