/*
 * Recycler view holder for a seller advert list group. Bind passes possibly null section data and
 * a nullable action handler to the list component, which is its item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertListView

class SellerAdvertListGroupViewHolder(private val itemViewComponent: SellerAdvertListView): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerAdvertListGroupViewData?, callback: ActionHandler?) {
        itemViewComponent.bind(sectionVD, callback)
    }
}
