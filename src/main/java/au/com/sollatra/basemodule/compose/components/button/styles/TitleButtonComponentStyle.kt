/*
 * Fixed style values for a row button, given as overrides of BaseComponentStyleParams defaults. It
 * takes no styling id, so every instance looks the same.
 */
package au.com.sollatra.basemodule.compose.components.button.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import fonts.TextStyleMapper

/**
 * A full-width row button with a title and a secondary line under it: the title in semi-bold
 * primary text, the line in secondary text, on the page background.
 */
class TitleButtonComponentStyle : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    override val textColor: ColorUtils = ColorUtils.tqTextSecondary
    /**
     * The icon uses the tertiary text colour, one step quieter than both text lines.
     */
    override val iconColor: ColorUtils = ColorUtils.tqTextTertiary
    override val titleTextStyle: TextStyling =
        TextStyleMapper.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f)
    /**
     * This uses TextStyleMapper's default font type, so only the title is semi-bold, at 16 against
     * 14 for the line below.
     */
    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 14f)
    /**
     * The width fills the parent and the height wraps, so the row grows with its two lines of
     * text.
     */
    override var componentSize: ComponentSize = ComponentSize(Size.FillMaxSize, Size.WrapContent)
    /**
     * Only padding is set, and separatorSpace is left at Spacing's default.
     */
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))
}
