package au.com.sollatra.basemodule.compose.components.dialog.style

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

/**
 * The dialog of the sell (GlobalSell) flow: the page background with the larger corners of the sell
 * cards.
 */
class DialogComposeStyleSell(stylingId: String?) : DialogComposeStyle(stylingId) {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var shape: ComponentShape = RoundCornerComponentShape(12)
}
