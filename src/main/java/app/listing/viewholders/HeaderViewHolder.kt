/*
 * Holds an ExternalDriverView and passes the row's external driver data to it on each bind.
 */
package app.listing.viewholders

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.common.viewdata.externaldriver.ExternalDriverViewData
import app.core.modules.retail.sectionview.tabbedlist.sections.externaldriver.view.ExternalDriverView

/** The external driver row of a listing. */
class HeaderViewHolder(private val view: ExternalDriverView) : RecyclerView.ViewHolder(view) {

    @Suppress("UNUSED_PARAMETER")
    fun bind(data: ExternalDriverViewData?, lifecycleOwner: LifecycleOwner?) {
        // setData is the whole bind step and nothing is kept in the holder, so a recycled holder
        // just receives the next row's data.
        view.setData(data)
    }
}
