/*
 * Renders a flexible grid only when the given component is a FlexibleGridComponentVD; any other
 * type, or null, renders nothing.
 */
package compose.grid

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FlexibleGridComponentVD

class FlexibleGridHelper {
    companion object {
        @Composable
        fun GetGridComponent(composeComponentVD: ComposeComponentVD?, widgetId: String?, onAction: ((ActionViewData) -> Unit)?){
            if(composeComponentVD is FlexibleGridComponentVD){
                // Resolves the style from the widget's styling and the component's stylingId and
                // stores it on the component before rendering, because FlexibleGridComponent reads
                // its style from there.
                composeComponentVD.composeComponentStyle = StylingWidgetID.getStylingId(widgetId).flexibleGridStyle(composeComponentVD.stylingId)
                FlexibleGridComponent(widgetId, composeComponentVD, onAction)
            }
        }
    }
}
