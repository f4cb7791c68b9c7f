package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import fonts.TextStyleMapper

/**
 * One tile of the image selector: a bordered card whose image has the given height (when the
 * page gives none, 120, and 160 on a tablet), the border turning brand-coloured when selected.
 */
open class ImageSelectorItemStyle(
    private val stylingId: String?,
    private val imageHeight: Int?,
    private val isTablet: Boolean
) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override var inactiveBorderStroke: Stroke = Stroke(1f, ColorUtils.tqCardStroke)
    override var activeBorderStroke: Stroke = Stroke(2f, ColorUtils.tqBrand)
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 14f)
    override val imageSize: ComponentSize =
        ComponentSize(Size.FillMaxSize, Size.Fixed(imageHeight ?: if (isTablet) 160 else 120))
}
