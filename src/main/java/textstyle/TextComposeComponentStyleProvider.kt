package textstyle

import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * Styles a compose text for the widget it is drawn in: its component style is the widget's text
 * style for the text's styling id, and every run is drawn in [color] (a run keeps its font, size
 * and alignment).
 */
object TextComposeComponentStyleProvider {

    fun injectStyle(textVD: TextComposeComponentVD, widgetId: String?, color: ColorUtils) {
        textVD.composeComponentStyle = StylingWidgetID.forId(widgetId).textStyle(textVD.stylingId, null, null)
        textVD.values?.forEach { run ->
            run.setStyling((run.styling ?: TextStyling()).copy(color = color))
        }
    }
}
