package au.com.sollatra.globalsellmodule.ui.components.alertText.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * Style of the sell flow's alert row (an icon beside a text on a coloured ground): a rounded
 * ground, padded, the icon and text 8dp apart, the icon 20dp square. stylingId is the text icon's
 * styling id.
 */
class AlertTextComponentStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 16f, vertical = 12f),
        separatorSpace = Space(horizontal = 8f, vertical = 8f)
    )
    override var imageSize: ComponentSize = ComponentSize(width = Size.Fixed(20f), height = Size.Fixed(20f))
}
