/*
 * Holds a BulletedListView; bind hands the row's data, which may be null, to the view unchanged,
 * and the holder keeps no state of its own.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.bulletedlist.BulletedListView
import app.core.modules.retail.sectionview.bulletedlist.BulletedListViewData

/** Shows a "bulletedList" row of SectionViewAdapter. */
class BulletedListViewHolder(private val view: BulletedListView) : RecyclerView.ViewHolder(view) {

    fun bind(data: BulletedListViewData?) {
        view.bind(data)
    }
}
