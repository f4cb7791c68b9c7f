/*
 * Chooses a section container's padding, border, height and background from a styling ID string.
 * The ID is parsed with StylingIDType.from and compared with known section types. Card-like IDs
 * get padding and a visible border, only CARD_SECTION also gets a fixed height, and transparent or
 * info IDs change the background.
 */
package au.com.sollatra.basemodule.compose.components.sectionContainer.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.Stroke
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SectionContainerComponentStyle(stylingId: String?) : BaseComponentStyleParams() {
    private companion object SectionContainerStyleCompanion {
        /**
         * Both IDs in this list count as card style for padding and border, but only CARD_SECTION
         * gets the fixed height below.
         */
        private val cardStylingIds = listOf(StylingIDType.CARD_SECTION, StylingIDType.SELECT_REPORT_BORDERED_SECTION)
    }

    /**
     * The properties below read this flag, and initialisers run in declaration order, so it must
     * stay above them.
     */
    private val isCardStyle: Boolean = cardStylingIds.contains(StylingIDType.from(stylingId))
    /**
     * For a card ID the main-axis padding is 16. For any other ID it is 0. The cross-axis margin
     * is 0 in both cases.
     */
    override var spacing: Spacing = Spacing(
        padding = Space(
            mainAxis = if (isCardStyle) 16f else 0f
        ),
        margin = Space(
            crossAxis = 0f
        )
    )
    /**
     * A card ID gets a 1.5-wide stroke in the card stroke colour. Any other ID gets width 0 and a
     * transparent colour, so no border shows.
     */
    override var inactiveBorderStroke: Stroke = Stroke(
        width = if (isCardStyle) 1.5f else 0f,
        color = if (isCardStyle) ColorUtils.tqCardStroke else ColorUtils.tqTransparent
    )
    override var componentSize: ComponentSize = ComponentSize(
        width = Size.FillMaxSize,
        height = when (StylingIDType.from(stylingId)) {
            // SELECT_REPORT_BORDERED_SECTION is card style but still falls to WrapContent, so only
            // this case is fixed at 220 high.
            StylingIDType.CARD_SECTION -> Size.Fixed(220f)
            else -> Size.WrapContent
        }
    )
    /**
     * Every other ID, card styles included, uses the standard background colour.
     */
    override var primaryBgColor: ColorUtils = when (StylingIDType.from(stylingId)) {
        StylingIDType.TRANSPARENT_SECTION -> ColorUtils.tqTransparent
        StylingIDType.INFO_SECTION -> ColorUtils.tqSurface
        else -> ColorUtils.tqBackground
    }
}
