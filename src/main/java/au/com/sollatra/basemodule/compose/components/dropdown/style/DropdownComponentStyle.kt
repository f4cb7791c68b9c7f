/*
 * Fixed style of a radio option row, given as BaseComponentStyleParams overrides, with no styling
 * id. Its values equal CheckBoxComponentStyle's except iconColor, which is the brand colour here
 * rather than white.
 */
package au.com.sollatra.basemodule.compose.components.dropdown.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import fonts.TextStyleMapper

/**
 * A radio option (Dropdown) row: the selected mark in the brand colour, the unselected ring in the
 * divider colour, the label in primary text.
 */
class DropdownComponentStyle : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.tqTransparent
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBrand
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * The mark shares the brand colour with secondaryBgColor and the active stroke.
     */
    override val iconColor: ColorUtils = ColorUtils.tqBrand
    override val errorTextColor: ColorUtils = ColorUtils.tqStateError
    /**
     * Both strokes are 1.5 wide, so only their colour tells the selected state (brand) from the
     * unselected one (divider).
     */
    override var inactiveBorderStroke: Stroke = Stroke(1.5f, ColorUtils.tqDivider)
    override var activeBorderStroke: Stroke = Stroke(1.5f, ColorUtils.tqBrand)
    override val primaryTextStyle: TextStyling = TextStyleMapper.createTextStyling(fontSize = 14f)
    /**
     * Padding is vertical only (8), and the separator space is 12 both ways.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(vertical = 8f),
        separatorSpace = Space(horizontal = 12f, vertical = 12f)
    )
}
