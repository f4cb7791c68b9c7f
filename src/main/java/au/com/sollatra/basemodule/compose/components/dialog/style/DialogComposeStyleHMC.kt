package au.com.sollatra.basemodule.compose.components.dialog.style

import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

/**
 * The dialog of the HMC and buying screens: the page background and primary body text, with
 * smaller corners than the base dialog.
 */
class DialogComposeStyleHMC(stylingId: String?) : DialogComposeStyle(stylingId) {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override var shape: ComponentShape = RoundCornerComponentShape(4)
}
