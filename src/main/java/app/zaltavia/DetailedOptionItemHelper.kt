package app.zaltavia

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.ZaltaViaItemComponentVD
import au.com.sollatra.globalsellmodule.ui.components.detailedOptionItem.style.ZaltaViaItemComponentStyle

class DetailedOptionItemHelper {
    companion object {

        @Composable
        fun DetailedOptionItem(
            vd: ComposeComponentVD?,
            onActionClick: ((ActionViewData) -> Unit)?
        ) {
            // Any other component type, or null, draws nothing.
            when (vd) {
                is ZaltaViaItemComponentVD -> {
                    // This overwrites whatever style the item carried with a fresh default on
                    // every composition, before drawing.
                    vd.composeComponentStyle = ZaltaViaItemComponentStyle()
                    DetailedOptionItemComponent(vd, onActionClick = onActionClick)
                }
            }
        }
    }
}
