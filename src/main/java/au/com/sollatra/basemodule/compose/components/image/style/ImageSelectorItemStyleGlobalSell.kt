package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

/** A tile of the sell (GlobalSell) flow's image selector: the sell cards' larger corners. */
class ImageSelectorItemStyleGlobalSell(
    stylingId: String?,
    imageHeight: Int?,
    isTablet: Boolean
) : ImageSelectorItemStyle(stylingId, imageHeight, isTablet) {
    override var shape: ComponentShape = RoundCornerComponentShape(12)
}
