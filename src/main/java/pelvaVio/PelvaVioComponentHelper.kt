package pelvaVio

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.PelvaVioVD
import au.com.sollatra.globalsellmodule.ui.components.sellerAdNotificationCarousel.style.PelvaVioStyle

class PelvaVioComponentHelper {
    companion object {
        @Composable
        fun GetPelvaVio(
            vd: ComposeComponentVD?,
            onAction: ((ActionViewData) -> Unit)?
        ) {
            // Any other component type, or null, draws nothing.
            if (vd is PelvaVioVD) {
                // Overwrites whatever style the shared view data already carried, on every
                // composition.
                vd.composeComponentStyle = PelvaVioStyle()
                PelvaVioComponent(vd, onAction)
            }
        }
    }
}
