/*
 * Recycler view holder that binds payment section view data to the promo code input component. It
 * shares that section type with the payment method holder, and the handler may be null.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PromoCodeInputViewComponent

class SellerCreateAdPaymentViewHolder(private val itemViewComponent: PromoCodeInputViewComponent) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerCreateAdPaymentSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }
}
