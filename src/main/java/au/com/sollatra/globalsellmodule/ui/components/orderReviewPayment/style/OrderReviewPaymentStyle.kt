/*
 * Defines the style defaults for the order review payment block by overriding the base style
 * parameters. It uses three text styles, all in the primary text colour: a bold 14 title, a
 * regular 14 primary text and a centred regular 12 secondary text. The block fills the available
 * width, wraps its height, has rounded corners of 8 and uses the standard background colour.
 */
package au.com.sollatra.globalsellmodule.ui.components.orderReviewPayment.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * The stylingId passed to the constructor is stored privately, and nothing in this class reads it.
 */
class OrderReviewPaymentStyle(private val stylingId: String? = null) : BaseComponentStyleParams() {
    override var titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT,
        color = ColorUtils.tqTextPrimary,
        fontSize = 14f
    )
    /**
     * This is the only one of the three text styles that sets an alignment, so the title and
     * primary text keep the base alignment.
     */
    override var secondaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        color = ColorUtils.tqTextPrimary,
        fontSize = 12f,
        textAlignment = TextAlignment.Center
    )
    override var primaryTextStyle: TextStyling = TextStyling(
        fontType = FontType.REGULAR_FONT,
        color = ColorUtils.tqTextPrimary,
        fontSize = 14f
    )
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = Size.WrapContent
    )
    /**
     * Only start and end padding are set, so the block adds no vertical space of its own.
     */
    override var spacing: Spacing = Spacing(padding = Space(start = 8f, end = 8f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

}
