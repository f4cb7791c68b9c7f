/*
 * Holds an ESummaryView; bind hands the row's data, which may be null, straight to the view, and
 * the holder keeps no state between binds.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.esummary.ESummaryView
import au.com.sollatra.retailbasemodule.sectionview.esummary.ESummarySectionViewData

/** Shows an "editorialSummary" row of SectionViewAdapter. */
class ESummaryViewHolder(private val view: ESummaryView) : RecyclerView.ViewHolder(view) {

    fun bind(data: ESummarySectionViewData?) {
        view.bind(data)
    }
}
