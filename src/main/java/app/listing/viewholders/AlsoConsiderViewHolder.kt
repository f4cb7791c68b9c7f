/*
 * Holds an AlsoConsiderView; bind hands the row's data, null included, to the view unchanged, with
 * no checks or conversion in the holder.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.alsoconsider.AlsoConsiderView
import app.core.modules.retail.sectionview.alsoconsider.AlsoConsiderViewData

/** Shows an "alsoConsider" row of SectionViewAdapter. */
class AlsoConsiderViewHolder(private val view: AlsoConsiderView) : RecyclerView.ViewHolder(view) {

    fun bind(data: AlsoConsiderViewData?) {
        view.bind(data)
    }
}
