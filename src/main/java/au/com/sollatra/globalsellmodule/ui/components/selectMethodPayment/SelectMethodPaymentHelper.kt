/*
 * Picks how to render a payment-method component. When the view data is a
 * SellerAdPaymentComponentVD, it attaches a fresh SelectMethodPaymentStyle and renders
 * SelectMethodPaymentComponent. Any other view data draws nothing.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment.style.SelectMethodPaymentStyle

class SelectMethodPaymentHelper {
    companion object {
        @Composable
        fun GetSelectMethodPayment(
            vd: ComposeComponentVD,
            onAction: (ActionViewData) -> Unit,
            onText: ((String) -> Unit)?
        ) {
            when (vd) {
                is SellerAdPaymentComponentVD -> {
                    // Runs on every recomposition and replaces any style already on the view data.
                    vd.composeComponentStyle = SelectMethodPaymentStyle()
                    // Null actions from the component are dropped before they reach onAction, and
                    // text is forwarded only when onText is non-null.
                    SelectMethodPaymentComponent(vd, { action -> action?.let(onAction) }, { onText?.invoke(it) })
                }
            }
        }
    }
}
