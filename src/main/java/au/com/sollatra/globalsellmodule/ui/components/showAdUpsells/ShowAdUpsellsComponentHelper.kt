package au.com.sollatra.globalsellmodule.ui.components.showAdUpsells

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerUpsellItemVD

/**
 * Draws an upsell section's compose view data (the GlobalSell components manager's upsell branch):
 * an upsell card with its add/remove switch; any other view data draws nothing.
 */
object ShowAdUpsellsComponentHelper {

    @Composable
    fun ShowAdUpsellsComponent(vd: ComposeComponentVD?, onAction: ((ActionViewData?) -> Unit)?) {
        if (vd is SellerUpsellItemVD) {
            ShowAdUpsellComponent(vd, onAction)
        }
    }
}
