/*
 * Sets the layout values of a SellTabTile card from one flag, isTablet, which changes only the
 * image size; every other value is the same on all devices.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellTabTile.style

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
 * Style of a SellTabTile card: a rounded full-width card on the surface colour with its image beside
 * the title (bold) and text; the image is larger on tablets.
 */
class SellTabTileComponentStyle(isTablet: Boolean = false) : BaseComponentStyleParams() {
    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    /**
     * Both dimensions take the same isTablet branch, so the image stays square: 96 by 96 on
     * tablets and 64 by 64 on phones.
     */
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.Fixed(if (isTablet) 96f else 64f), height = Size.Fixed(if (isTablet) 96f else 64f))
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * Body text colour is tqTextSecondary, the same colour carried by primaryTextStyle below.
     */
    override var textColor: ColorUtils = ColorUtils.tqTextSecondary
    /**
     * The title is bold at 16 in primary text, matching titleTextColor.
     */
    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary)
    /**
     * Body text is regular at 14, lighter in weight and colour than the title.
     */
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f, color = ColorUtils.tqTextSecondary)
}
