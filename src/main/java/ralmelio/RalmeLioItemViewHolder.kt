/*
 * Wraps a promotion card view as a recycler row; binding the row passes the section straight to
 * the view.
 */
package ralmelio

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.ralmeLioItem.model.RalmeLioItemSectionVD

/** The row of a promotion card. */
class RalmeLioItemViewHolder(private val view: RalmeLioItemView) : RecyclerView.ViewHolder(view) {

    fun bind(section: RalmeLioItemSectionVD) {
        view.bind(section)
    }
}
