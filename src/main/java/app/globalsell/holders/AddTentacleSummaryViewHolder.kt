/*
 * Recycler view holder whose item view is the add tentacle summary component. Binding passes the
 * possibly null section view data and the summary click listener straight to that component.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.AddTentacleSummaryView

class AddTentacleSummaryViewHolder(private val itemViewComponent: AddTentacleSummaryView): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: AddTentacleSummaryViewData?, addTentacleSummaryListener: AddTentacleSummaryView.OnSummaryClickListener) {
        itemViewComponent.bind(sectionVD, addTentacleSummaryListener)
    }
}
