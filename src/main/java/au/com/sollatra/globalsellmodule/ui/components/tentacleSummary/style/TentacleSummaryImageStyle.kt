/*
 * Derives a thumbnail's size from one height chosen by isTablet, with the width kept at 4:3 to
 * that height.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * Style of one photo of a summary card: a rounded thumbnail, larger on tablets.
 */
class TentacleSummaryImageStyle(isTablet: Boolean = false) : BaseComponentStyleParams() {
    /**
     * On a phone the height is 110, so the width is 110 * 4 / 3 = 146.67; on a tablet 160 gives
     * 213.33, and Float division keeps the fraction.
     */
    private val height = if (isTablet) 160f else 110f
    override var componentSize: ComponentSize =
        ComponentSize(width = Size.Fixed(height * 4 / 3), height = Size.Fixed(height))
    /**
     * The image size equals the component size, so the photo fills the whole thumbnail.
     */
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.Fixed(height * 4 / 3), height = Size.Fixed(height))
    /**
     * Only the end side gets padding, 8; the other sides keep Space's defaults.
     */
    override var spacing: Spacing = Spacing(padding = Space(end = 8f))
    override var shape: ComponentShape = RoundCornerComponentShape(6)
    /**
     * tqBackgroundSubtle is the ground behind the photo.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackgroundSubtle
}
