/*
 * Recycler view holder for the create-ad upsell section. Bind passes the section data and the
 * nullable action handler to the upsell component through its bindData method, not bind.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerCreateAdUpsellView

class SellerCreateAdUpsellViewHolder(private val itemViewComponent: SellerCreateAdUpsellView) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerCreateAdUpsellSectionViewData, callback: ActionHandler?){
        itemViewComponent.bindData(sectionVD, callback)
    }
}
