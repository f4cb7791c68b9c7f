/*
 * Renders a flexible grid only when the given VD is a FlexibleGridComponentVD; any other or null
 * VD produces no UI.
 */
package au.com.sollatra.bellobasemodule.compose.components.grid

import androidx.compose.runtime.Composable

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.FlexibleGridComponentVD

class FlexibleGridHelper {
    companion object {
        @Composable
        fun GetGridComponent(vd: ComposeComponentVD?, context: String?, itemClickListener: ((ActionViewData) -> Unit)?) {
            if (vd is FlexibleGridComponentVD) {
                // The style is looked up from the context and the VD's stylingId and written back
                // onto the VD on every composition, before FlexibleGridComponent reads it.
                vd.composeComponentStyle = StylingWidgetID.from(context).flexibleGridStyle(vd.stylingId)
                FlexibleGridComponent(context, vd, itemClickListener)
            }
        }
    }
}
