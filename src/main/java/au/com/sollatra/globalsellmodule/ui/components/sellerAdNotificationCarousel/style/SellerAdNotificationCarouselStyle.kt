/*
 * Supplies fixed layout values for the notification carousel's cards, the same on every device.
 */
package au.com.sollatra.globalsellmodule.ui.components.sellerAdNotificationCarousel.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * Style of the seller's notification carousel: full-width cards on the surface colour with rounded
 * corners, spaced apart, each with an image of fixed height.
 */
class SellerAdNotificationCarouselStyle : BaseComponentStyleParams() {
    override var componentSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    /**
     * Only horizontal and bottom padding are given; the top side keeps Space's default, so the gap
     * comes from bottom = 12.
     */
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, bottom = 12f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    /**
     * Images fill the card's width at a fixed height of 120.
     */
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.Fixed(120f))
}
