/*
 * Supplies default colours, Open Sans text styles and a size preset by overriding
 * BaseComponentStyleParams properties. Every value is a var, so a caller can replace any of them
 * after construction.
 */
package au.com.sollatra.bellobasemodule.compose.components.scroll.style

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.SizeInit
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FastScrollComponentStyle(stylingId: String? = null) : BaseComponentStyleParams() {
    override var primaryBgColor: ColorUtils = ColorUtils.Background
    override var secondaryBgColor: ColorUtils = ColorUtils.Surface
    override var tertiaryBgColor: ColorUtils = ColorUtils.BackgroundSubtle
    override var textColor : ColorUtils = ColorUtils.TextPrimary
    override var iconColor: ColorUtils = ColorUtils.TextTertiary

    /**
     * The four text styles differ only in weight and size: title 16f bold, primary 14f, secondary
     * 12f, tertiary 55f bold.
     */
    override var titleTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)
    override var primaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 14f)
    override var secondaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontSize = 12f)
    override var tertiaryTextStyle: TextStyling =
        TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 55f)
    /**
     * Starts from the FILL_MAX_SIZE preset rather than wrapping content.
     */
    override var componentSize: ComponentSize = ComponentSize(SizeInit.FILL_MAX_SIZE)
}
