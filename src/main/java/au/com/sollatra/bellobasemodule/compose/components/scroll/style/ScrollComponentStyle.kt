/*
 * Overrides only the background, text and icon colours, one 14f text style and the FILL_MAX_SIZE
 * preset. Every property it does not override keeps the BaseComponentStyleParams value.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.SizeInit
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ScrollComponentStyle(stylingId: String? = null) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.Background
    override var textColor : ColorUtils = ColorUtils.TextPrimary
    override var iconColor: ColorUtils = ColorUtils.TextTertiary
    /**
     * Only the primary text style is replaced here, while FastScrollComponentStyle sets all four.
     */
    override var primaryTextStyle: TextStyling = TextTypography.getOpenSansTextStyle(
        fontSize = 14f
    )
    override var componentSize: ComponentSize = ComponentSize(SizeInit.FILL_MAX_SIZE)
}
