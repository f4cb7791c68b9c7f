/*
 * Recycler view holder for the seller advert cart section. Bind forwards the section view data and
 * the nullable action handler to the cart component, which is its item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertCartViewComponent

class SellerAdvertCartViewHolder(private val itemViewComponent: SellerAdvertCartViewComponent) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerAdvertCartSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }
}
