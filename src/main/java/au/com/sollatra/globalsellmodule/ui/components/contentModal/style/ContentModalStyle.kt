/*
 * Supplies fixed styling values for the content modal by overriding the base style parameters. It
 * sets horizontal padding, a component size, an image size and three text styles that differ in
 * weight, size and colour.
 */
package au.com.sollatra.globalsellmodule.ui.components.contentModal.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentModalStyle : BaseComponentStyleParams() {
    /**
     * Only start and end are set, 12 each, so top and bottom keep Space's defaults.
     */
    override var spacing = Spacing(padding = Space(start = 12f, end = 12f))
    override var componentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
    /**
     * Title and secondary text share the secondary colour and differ in weight and size: 16
     * semi-bold against 14 regular.
     */
    override var titleTextStyle = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 16f,
        color = ColorUtils.tqTextSecondary
    )
    override var secondaryTextStyle = TextStyling(
        fontType = FontType.REGULAR_FONT,
        fontSize = 14f,
        color = ColorUtils.tqTextSecondary
    )
    /**
     * Primary text matches the secondary size of 14 but is semi-bold and uses the brand colour.
     */
    override var primaryTextStyle = TextStyling(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 14f,
        color = ColorUtils.tqBrand
    )
    /**
     * Images get the same pair of sizes as componentSize.
     */
    override var imageSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
}
