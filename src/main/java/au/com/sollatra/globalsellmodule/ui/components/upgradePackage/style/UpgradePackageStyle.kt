/*
 * Sets fixed styling for the upgrade-package component: a large bold title, small and large body
 * text, a thin card border, a 3-radius shape and a fixed 70 by 90 image. Text styles carry
 * explicit colours instead of reading textColor, so changing the colour fields leaves the styles
 * as they are.
 */
package au.com.sollatra.globalsellmodule.ui.components.upgradePackage.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UpgradePackageStyle : BaseComponentStyleParams() {

    override var titleTextStyle: TextStyling = TextStyling(
        fontType = FontType.BOLD_FONT, fontSize = 30f, color = ColorUtils.tqTextPrimary
    )
    /**
     * No fontType is given, so the TextStyling default weight applies here and in the secondary
     * style.
     */
    override var primaryTextStyle: TextStyling = TextStyling(
        fontSize = 12f, color = ColorUtils.tqTextPrimary
    )
    /**
     * 24 in the tertiary colour, much larger than the 12-size primary text.
     */
    override var secondaryTextStyle: TextStyling = TextStyling(
        fontSize = 24f, color = ColorUtils.tqTextTertiary
    )

    /**
     * Only the separator is set, with 12 and 12; padding keeps the Spacing default.
     */
    override var spacing: Spacing = Spacing(
        separatorSpace = Space(12, 12),
        // (a 10-high separator was set here too: Spacing holds none and no reader draws it)
    )

    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary
    /**
     * Secondary, while titleTextColor is primary; neither feeds the text styles above.
     */
    override var textColor: ColorUtils = ColorUtils.tqTextSecondary
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    /**
     * A 0.5-wide border in the card-stroke colour.
     */
    override var activeBorderStroke: Stroke = Stroke(0.5f, ColorUtils.tqCardStroke)

    override var shape: ComponentShape = RoundCornerComponentShape(3)
    override var componentSize: ComponentSize = ComponentSize(
        Size.FillMaxSize,
        Size.WrapContent
    )
    /**
     * Fixed 70 and 90 in place of the fill and wrap sizing used for the component.
     */
    override var imageSize: ComponentSize =
        ComponentSize(Size.Fixed(70f), Size.Fixed(90f))
}
