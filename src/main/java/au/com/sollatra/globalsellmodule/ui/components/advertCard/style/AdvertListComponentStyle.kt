/*
 * Gives the adverts list fixed layout values with no constructor options, so phones and tablets
 * get the same list style.
 */
package au.com.sollatra.globalsellmodule.ui.components.advertCard.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Style of the seller's adverts list: full width on the background colour, a bold heading, and
 * cards spaced 12dp apart.
 */
class AdvertListComponentStyle : BaseComponentStyleParams() {
    /**
     * The list fills the width and wraps its height around the cards it holds.
     */
    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))
    /**
     * tqBackground here differs from the cards' tqSurface, so the cards stand apart from the list
     * behind them.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The heading is 18, larger than the card title's 16; its colour matches titleTextColor.
     */
    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 18f, color = ColorUtils.tqTextPrimary)
}
