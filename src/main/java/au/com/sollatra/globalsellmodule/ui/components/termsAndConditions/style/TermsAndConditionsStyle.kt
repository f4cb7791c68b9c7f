/*
 * Sets fixed styling for the terms-and-conditions component by overriding defaults from
 * BaseComponentStyleParams. It uses 14-size medium body text and 16-size semi-bold titles built
 * through TextStyleMapper, primary text colour on the background colour, and a 12-radius rounded
 * shape. It pads by 18, with 12 of vertical space between items, and sizes one dimension fill-max
 * and the other wrap-content. Every field is a var, so a caller can replace any single value after
 * construction.
 */
package au.com.sollatra.globalsellmodule.ui.components.termsAndConditions.style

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
import com.newrelic.agent.android.instrumentation.Instrumented
import fonts.TextStyleMapper

@Instrumented
class TermsAndConditionsStyle : BaseComponentStyleParams() {

    // Text Style:
    override var primaryTextStyle: TextStyling = TextStyleMapper.mapper.createTextStyling(
        fontSize = 14f,
        fontType = FontType.MEDIUM_FONT
    )
    /**
     * Built through the same mapper as the body style, differing only in weight and size; neither
     * call passes a colour, so text colour comes from textColor or the mapper's defaults.
     */
    override var titleTextStyle: TextStyling = TextStyleMapper.mapper.createTextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 16f
    )

    // Text Color:
    override var textColor: ColorUtils = ColorUtils.tqTextPrimary

    // BackgroundColor:
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground

    // Shapes
    override var shape: ComponentShape = RoundCornerComponentShape(12)

    // Spacing
    override var spacing: Spacing = Spacing(padding = Space(18), separatorSpace = Space(vertical = 12f))

    // Component Size
    override var componentSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
}
