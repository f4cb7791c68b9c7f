package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.editorial2.EditorialHeaderView
import au.com.sollatra.retailbasemodule.sectionview.editorialHeader.model.EditorialHeaderDataView

/** Shows an "editorialHeader" row of SectionViewAdapter (the adapter hands it no listener, so a tap on the subtitle does nothing). */
class SectionBodyViewHolder(private val view: EditorialHeaderView) : RecyclerView.ViewHolder(view) {

    fun bind(data: EditorialHeaderDataView?) {
        view.bind(data) { }
    }
}
