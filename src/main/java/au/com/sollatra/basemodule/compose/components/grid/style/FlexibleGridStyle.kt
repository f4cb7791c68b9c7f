package au.com.sollatra.basemodule.compose.components.grid.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * A flexible grid of items: full width, wrapping its rows, with an even gap between the items in
 * a row and between the rows.
 */
class FlexibleGridStyle(private val stylingId: String?) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent
    override var componentSize: ComponentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
    override var spacing: Spacing = Spacing(separatorSpace = Space(horizontal = 8f, vertical = 8f))
    override val verticalArrangementSpace: Float = 8f
    override val horizontalArrangementSpace: Float = 8f
}
