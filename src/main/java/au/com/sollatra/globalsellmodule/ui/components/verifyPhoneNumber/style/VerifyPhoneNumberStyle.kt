package au.com.sollatra.globalsellmodule.ui.components.verifyPhoneNumber.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Style of the phone number to verify: the label in secondary text, the number in bold primary
 * text, and a small square badge beside it.
 */
class VerifyPhoneNumberStyle : BaseComponentStyleParams() {
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f, color = ColorUtils.tqTextSecondary)
    override var secondaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary)
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.Fixed(20f), height = Size.Fixed(20f))
}
