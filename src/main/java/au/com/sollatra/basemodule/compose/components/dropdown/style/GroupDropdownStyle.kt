package au.com.sollatra.basemodule.compose.components.dropdown.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

/**
 * A group of radio options under a title: the title semi-bold, the options stacked with a gap,
 * an error under the group in the error colour.
 */
class GroupDropdownStyle(private val stylingId: String?) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val errorTextColor: ColorUtils = ColorUtils.tqStateError
    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f)
    override val errorTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 12f)
    override var spacing: Spacing = Spacing(separatorSpace = Space(horizontal = 8f, vertical = 8f))
    override val verticalArrangementSpace: Float = 8f
}
