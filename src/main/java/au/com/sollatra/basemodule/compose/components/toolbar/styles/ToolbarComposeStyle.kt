/*
 * Supplies the toolbar's default styling by overriding four BaseComponentStyleParams properties:
 * the primary text colour, the toolbar background colour, a size-14 body text style and a size-18
 * semi-bold title style.
 */
package au.com.sollatra.basemodule.compose.components.toolbar.styles

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling
import au.com.sollatra.basemodule.sectionview.approved.model.FontType

import com.newrelic.agent.android.instrumentation.Instrumented

import fonts.TextStyleMapper

@Instrumented
class ToolbarComposeStyle(private val stylingId: String?) : BaseComponentStyleParams() {

    override var textColor: ColorUtils = ColorUtils.tqTextPrimary

    override var primaryBgColor: ColorUtils = ColorUtils.tqToolbar

    /**
     * Declared val, so unlike the other three overrides it cannot be reassigned once the style is
     * constructed.
     */
    override val primaryTextStyle: TextStyling =
        TextStyleMapper.mapper.createTextStyling(fontSize = 14f)

    override var titleTextStyle: TextStyling =
        TextStyleMapper.mapper.createTextStyling(
            fontType = FontType.SEMI_BOLD_FONT,
            fontSize = 18f
        )
}
