/*
 * Holds the fixed style defaults for a detailed option item by overriding the base style
 * parameters with concrete values. The layout fills the available width and wraps its content in
 * height. An image area spans the full width at a fixed height of 200, and text uses the primary
 * text colour with a semi-bold title and regular body text.
 */
package au.com.sollatra.globalsellmodule.ui.components.detailedOptionItem.style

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

internal class DetailedOptionItemComponentStyle : BaseComponentStyleParams() {

    override var titleTextStyle: TextStyling =
        TextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 18f, color = ColorUtils.tqTextPrimary)
    override var primaryTextStyle: TextStyling =
        TextStyling(fontType = FontType.REGULAR_FONT, fontSize = 14f, color = ColorUtils.tqTextPrimary)
    /**
     * Padding is only horizontal and below the item, so stacked items sit directly under whatever
     * is above them.
     */
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 20f, bottom = 12f))
    override var componentSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    /**
     * The width fills the parent and the height is fixed, so the image area keeps the same height
     * whatever the source image proportions are.
     */
    override var imageSize: ComponentSize =
        ComponentSize(width = Size.FillMaxSize, height = Size.Fixed(200))
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var shape: ComponentShape = RoundCornerComponentShape(6)
}
