/*
 * Recycler view holder that binds payment section view data to the payment method component. The
 * same section type also feeds the promo code holder, and the handler may be null.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PaymentMethodView

class SellerCreateAdPaymentCardViewHolder(private val itemViewComponent: PaymentMethodView) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }
}
