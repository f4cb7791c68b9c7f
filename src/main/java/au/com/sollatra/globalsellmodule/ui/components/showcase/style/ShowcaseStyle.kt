/*
 * Gathers the showcase's style values into one object, grouped as text, then grounds and borders,
 * then sizes; none of them depends on the device.
 */
package au.com.sollatra.globalsellmodule.ui.components.showcase.style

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

/**
 * Style of the upsell showcase: the page background, the details card (surface, card stroke,
 * rounded corners) and its picture, the title and body text styles.
 */
@Instrumented
class ShowcaseStyle : BaseComponentStyleParams() {

    /**
     * Unlike the other styles in this module, these two text styles carry no colour;
     * titleTextColor is the only text colour set here.
     */
    override var titleTextStyle: TextStyling = TextStyling(fontSize = 18f, fontType = FontType.SEMI_BOLD_FONT)
    override var secondaryTextStyle: TextStyling = TextStyling(fontSize = 14f, fontType = FontType.REGULAR_FONT)
    override var titleTextColor: ColorUtils = ColorUtils.tqTextPrimary

    /**
     * The page uses tqBackground and the details card tqSurface, giving two separate grounds.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override var secondaryBgColor: ColorUtils = ColorUtils.tqSurface
    /**
     * A thin 0.5 stroke in tqCardStroke outlines the details card.
     */
    override var activeBorderStroke: Stroke = Stroke(0.5f, ColorUtils.tqCardStroke)
    /**
     * The corner value 12 is larger than the 8 used by the other cards in this module.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(12)
    override var spacing: Spacing = Spacing(padding = Space(horizontal = 16f, vertical = 12f))

    override var componentSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.WrapContent)
    /**
     * The picture fills the card's width at a fixed height of 160.
     */
    override var imageSize: ComponentSize = ComponentSize(width = Size.FillMaxSize, height = Size.Fixed(160f))
}
