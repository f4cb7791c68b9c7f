/*
 * Gives a plain scroll component a smaller set of styling than the fast-scroll style: one
 * background, text and icon colours, a single size-14 primary text style and a layout that fills
 * the available space. Properties not overridden here keep their values from
 * BaseComponentStyleParams.
 */
package au.com.sollatra.basemodule.compose.components.scroll.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.SizeInit
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

import fonts.TextStyleMapper

@Instrumented
class ScrollComponentStyle(stylingId: String?): BaseComponentStyleParams() {
    /**
     * These match the corresponding fields in FastScrollComponentStyle, so both scroll styles look
     * alike where they overlap.
     */
    override var primaryBgColor: ColorUtils = ColorUtils.tqBackground
    override val textColor: ColorUtils = ColorUtils.tqTextPrimary
    override val iconColor: ColorUtils = ColorUtils.tqTextTertiary

    override val primaryTextStyle: TextStyling = TextStyleMapper.withFontInfo(
        fontSize = 14.0F
    )
    override var componentSize: ComponentSize = ComponentSize(
        sizeInit = SizeInit.FILL_MAX_SIZE
    )
}
