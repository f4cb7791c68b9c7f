/*
 * Recycler view holder for the seller registration car section. Bind forwards the section view
 * data and the nullable action handler to the registration car component, which is its item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerRegistrationCarViewComponent

class SellerRegistrationCarViewHolder(private val itemViewComponent: SellerRegistrationCarViewComponent): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: SellerRegistrationCarSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }

}
