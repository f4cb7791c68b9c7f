/*
 * Fixed style values for a summary card, with separate colours for normal text, placeholders,
 * errors and icons; none of them depends on the device.
 */
package au.com.sollatra.globalsellmodule.ui.components.tentacleSummary.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

/**
 * Style of a summary card: a full-width rounded card on the surface colour, bold title, secondary
 * subtitles, the error colour for an incomplete part and the link colour for its icon.
 */
class TentacleSummaryStyle : BaseComponentStyleParams() {
    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))
    override var shape: ComponentShape = RoundCornerComponentShape(8)
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The subtitle colour tqTextSecondary is also set inside primaryTextStyle below.
     */
    override var textColor: ColorUtils = ColorUtils.tqTextSecondary
    override var placeholderTextColor: ColorUtils = ColorUtils.tqTextTertiary
    /**
     * It is kept apart from textColor, so an incomplete part can read in the error colour while
     * the rest stays secondary.
     */
    override var errorTextColor: ColorUtils = ColorUtils.tqStateError
    /**
     * Icons take tqLink, apart from every text colour.
     */
    override var iconColor: ColorUtils = ColorUtils.tqLink
    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.BOLD_FONT, fontSize = 16f, color = ColorUtils.tqTextPrimary)
    /**
     * Subtitles are regular at 14 in secondary text.
     */
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f, color = ColorUtils.tqTextSecondary)
    /**
     * Same 14 size as the subtitles, so only the semi-bold weight and the primary colour set this
     * text apart.
     */
    override var secondaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 14f, color = ColorUtils.tqTextPrimary)
}
