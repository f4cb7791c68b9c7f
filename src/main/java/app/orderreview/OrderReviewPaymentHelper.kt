/*
 * Renders a compose component only when it is an OrderReviewPaymentComponentVD; any other type
 * draws nothing. The style is assigned on the passed view data before rendering, which changes the
 * caller's object.
 */
package app.orderreview

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.OrderReviewPaymentComponentVD
import au.com.sollatra.globalsellmodule.ui.components.orderReviewPayment.style.OrderReviewPaymentStyle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OrderReviewPaymentHelper {
    companion object {
        @Composable
        fun OrderReviewPayment(
            vd: ComposeComponentVD, onClick: ((ActionViewData) -> Unit)?
        ) {
            if (vd is OrderReviewPaymentComponentVD) {
                vd.composeComponentStyle = OrderReviewPaymentStyle()
                // Null actions, and taps while onClick is null, are dropped.
                OrderReviewPaymentComponent(vd) { action -> action?.let { onClick?.invoke(it) } }
            }
        }
    }
}
