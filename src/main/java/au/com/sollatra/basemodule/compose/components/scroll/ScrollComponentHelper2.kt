/*
 * Resolves a style for a scroll view data object from the widget id and the object's own styling
 * id, stores that style on the object, then renders the matching component. The style has to be
 * assigned before rendering, because the renderers read it back from the view data. The branches
 * are checked in order, so a value matching both types gets the fast-scroll path, and any other
 * type draws nothing.
 */
package au.com.sollatra.basemodule.compose.components.scroll

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.FastScrollComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ScrollComponentVD

class ScrollComponentHelper2() {

    companion object {
        @Composable
        fun getScrollComponent(
            stylingWidgetIdValue: String? = null,
            composeComponentVD: ComposeComponentVD,
            onItemSelected: ((String, ActionViewData) -> Unit)?) {
            when (composeComponentVD) {
                is FastScrollComponentVD -> {
                    // This writes into the passed view data, so the resolved style stays on it
                    // after the call returns.
                    composeComponentVD.composeComponentStyle =
                        StylingWidgetID.fromValue(stylingWidgetIdValue)
                            .fastScrollStyle(composeComponentVD.stylingId)

                    FastScrollComponent(composeComponentVD, onItemSelected)
                }
                is ScrollComponentVD -> {
                    composeComponentVD.composeComponentStyle =
                        StylingWidgetID.fromValue(stylingWidgetIdValue)
                            .scrollStyle(composeComponentVD.stylingId)
                    scrollComponent(composeComponentVD, onItemSelected)
                }
            }
        }
    }
}
