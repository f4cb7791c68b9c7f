/*
 * Fixed styling for an expandable text list: a surface-coloured container with a
 * background-coloured secondary tier, a semi-bold size-16 title over size-12 body text, rounded
 * corners and spacing. It takes no constructor argument, so every instance has identical values.
 */
package au.com.sollatra.basemodule.compose.components.text.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

import fonts.TextStyleMapper

@Instrumented
class ExpandableTextListComponentStyle: BaseComponentStyleParams() {
    /**
     * The surface and background colours are assigned the other way round from
     * FastScrollComponentStyle's first two tiers.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqSurface
    override val secondaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val titleTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontType = FontType.SEMI_BOLD_FONT,
        fontSize = 16f
    )
    override val primaryTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontSize = 12f
    )
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val iconColor: ColorUtils = ColorUtils.tqTextTertiary

    /**
     * The corner radius of 12 matches the padding value and the main-axis margin.
     */
    override var shape: ComponentShape = RoundCornerComponentShape(12)
    /**
     * Padding is built from a single value. The margin sets 12 on the main axis and 8 on the cross
     * axis.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(12f),
        margin = Space(
            mainAxis = 12f,
            crossAxis = 8f
        )
    )
}
