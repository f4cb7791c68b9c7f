/*
 * Recycler view holder for the photo summary component. Bind passes the possibly null section data
 * and the photo summary action listener straight through to it.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PhotoSummaryView

class PhotoSummaryViewHolder(private val itemViewComponent: PhotoSummaryView): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: PhotoSummaryViewData?, listener: PhotoSummaryView.ActionListener){
        itemViewComponent.bind(sectionVD, listener)
    }
}
