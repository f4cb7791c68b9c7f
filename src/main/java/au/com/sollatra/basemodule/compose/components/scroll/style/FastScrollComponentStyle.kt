/*
 * Supplies fixed styling for a fast-scroll component by overriding defaults from
 * BaseComponentStyleParams. It sets three background colour tiers, text and icon colours, four
 * text styles built through TextStyleMapper.withFontInfo, and a size that fills the available
 * space. All values are set when the object is constructed.
 */
package au.com.sollatra.basemodule.compose.components.scroll.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.SizeInit
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

import fonts.TextStyleMapper

@Instrumented
class FastScrollComponentStyle(stylingId: String?): BaseComponentStyleParams() {

    /**
     * primaryBgColor and componentSize are declared var, so they can be reassigned after
     * construction; every other override in this class is a val.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val secondaryBgColor: ColorUtils = ColorUtils.tqSurface
    override val tertiaryBgColor: ColorUtils = ColorUtils.tqBackgroundSubtle
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val iconColor: ColorUtils = ColorUtils.tqTextTertiary

    /**
     * Only the title and tertiary styles pass a font type. The primary and secondary styles give
     * only a size and take whatever else withFontInfo supplies.
     */
    override val titleTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontType = FontType.BOLD_FONT,
        fontSize = 16F
    )

    override val primaryTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontSize = 14.0F
    )

    override val secondaryTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontSize = 12F
    )

    /**
     * At 55, against 12 to 16 for the other styles, the tertiary text is by far the largest and
     * boldest text here.
     */
    override val tertiaryTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontType = FontType.BOLD_FONT,
        fontSize = 55F
    )

    override var componentSize: ComponentSize = ComponentSize(
        sizeInit = SizeInit.FILL_MAX_SIZE
    )
}
