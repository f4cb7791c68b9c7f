package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

/** A tile of the sell (MinoLio) flow's image selector: the sell cards' larger corners. */
class ImageSelectorItemStyleMinoLio(
    stylingId: String?,
    imageHeight: Int?,
    isTablet: Boolean
) : ImageSelectorItemStyle(stylingId, imageHeight, isTablet) {
    override var shape: ComponentShape = RoundCornerComponentShape(12)
}
