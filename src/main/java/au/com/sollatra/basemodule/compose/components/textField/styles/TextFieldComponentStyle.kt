package au.com.sollatra.basemodule.compose.components.textField.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.BackgroundType
import au.com.sollatra.basemodule.compose.domain.model.components.SizeType
import au.com.sollatra.basemodule.compose.domain.model.components.SizeType.Companion.matches
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

/**
 * A form text box (the HMC and GlobalSell text fields), as the bello module's copy of the same
 * style draws it: the ground is the page background for a white background type and the surface
 * colour for gray; input and title text 14, secondary and error text 12; the medium styling id
 * gives a 200 high multi-line box, any other a 55 high single line.
 */
class TextFieldComponentStyle(
    val stylingId: String? = null,
    backgroundType: String? = null,
) : BaseComponentStyleParams() {

    override var isNonEditable: Boolean = false

    private val isMediumSize = stylingId.matches(SizeType.MEDIUM)

    override val textColor: ColorUtils = ColorUtils.tqTextPrimary

    override var primaryBgColor: ColorUtils = when (BackgroundType.findByType(backgroundType)) {
        BackgroundType.WHITE -> ColorUtils.tqBackground
        BackgroundType.GRAY -> ColorUtils.tqSurface
    }

    override var placeholderTextColor: ColorUtils = ColorUtils.tqTextTertiary

    override val errorTextColor: ColorUtils = ColorUtils.tqStateError

    override val primaryTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 14f)

    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)

    override val secondaryTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.REGULAR_FONT, fontSize = 12f)

    override val errorTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.MEDIUM_FONT, fontSize = 12f)

    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = if (isMediumSize) Size.Fixed(200) else Size.Fixed(55),
    )
}
