package componentstyle

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import componentstyle.ComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * The style of a text with an icon in a widget: the widget's text style for stylingId, drawn in
 * the text styling and font colour the view data gives (each when given).
 */
class TextIconComponentStyle(
    widgetTextStyle: ComponentStyleParams,
    fontColor: ColorUtils?,
    textStyling: TextStyling?,
) : BaseComponentStyleParams() {
    override val primaryTextStyle: TextStyling =
        (textStyling ?: widgetTextStyle.primaryTextStyle ?: super.primaryTextStyle).let { if (fontColor != null) it.copy(color = fontColor) else it }
    override val textColor: ColorUtils = fontColor ?: primaryTextStyle.color
}

/** The text-icon style of this widget (see TextIconComponentStyle). */
fun ComponentStyleFactory.toComponentStyle(
    stylingId: String?,
    fontColor: ColorUtils?,
    textStyling: TextStyling?,
): ComponentStyleParams = TextIconComponentStyle(textStyle(stylingId, null, null), fontColor, textStyling)
