package au.com.sollatra.basemodule.compose.components.button.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.PercentComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingButtonID
import fonts.TextStyleMapper

/**
 * The style of a generic button, picked by its styling id: primary buttons are filled with the
 * brand colour, outline buttons draw a brand border on a transparent ground, rounded ones have
 * pill ends, a plain web link is link-coloured text, and the transparent styles are plain text
 * (bold for transparentBold). An unknown id gets the primary style. buttonTypeId is the button's
 * type as the page sends it; it does not change the look.
 */
open class ButtonComponentStyle(
    private val stylingId: String?,
    private val buttonTypeId: String? = null
) : BaseComponentStyleParams() {

    private val buttonId: StylingButtonID = StylingButtonID.from(stylingId) ?: StylingButtonID.PRIMARY_BUTTON

    private val isOutline: Boolean = buttonId == StylingButtonID.PRIMARY_OUTLINE_BUTTON ||
        buttonId == StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON ||
        buttonId == StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA

    private val isFilled: Boolean = buttonId == StylingButtonID.PRIMARY_BUTTON ||
        buttonId == StylingButtonID.PRIMARY_ROUNDED_BUTTON

    private val isRounded: Boolean = buttonId == StylingButtonID.PRIMARY_ROUNDED_BUTTON ||
        buttonId == StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON ||
        buttonId == StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA

    override var primaryBgColor: ColorUtils = if (isFilled) ColorUtils.tqBrand else ColorUtils.tqTransparent

    override val textColor: ColorUtils = when {
        isFilled -> ColorUtils.tqWhite
        isOutline -> ColorUtils.tqBrand
        buttonId == StylingButtonID.PLAIN_WEBLINK -> ColorUtils.tqLink
        else -> ColorUtils.tqTextPrimary
    }

    override val iconColor: ColorUtils = textColor

    override var inactiveBorderStroke: Stroke =
        if (isOutline) Stroke(1f, ColorUtils.tqBrand) else Stroke(0f, ColorUtils.tqTransparent)

    override var activeBorderStroke: Stroke = inactiveBorderStroke

    override var shape: ComponentShape = if (isRounded) PercentComponentShape(50) else RoundCornerComponentShape(4)

    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(
        fontType = if (buttonId == StylingButtonID.TRANSPARENT_NORMAL || buttonId == StylingButtonID.PLAIN_WEBLINK) {
            FontType.REGULAR_FONT
        } else {
            FontType.SEMI_BOLD_FONT
        },
        fontSize = 14f
    )

    /** Text buttons (web link, transparent) keep their text width; the others fill the row. */
    override var componentSize: ComponentSize =
        if (isFilled || isOutline) ComponentSize(Size.FillMaxSize, Size.Fixed(48)) else ComponentSize(Size.WrapContent, Size.WrapContent)

    override var spacing: Spacing = Spacing(
        padding = Space(horizontal = 16f, vertical = 8f),
        separatorSpace = Space(horizontal = 8f, vertical = 8f)
    )

    override val imageSize: ComponentSize = ComponentSize(Size.Fixed(20), Size.Fixed(20))
}
