/*
 * Holds an EQuoteView; bind hands the row's data, null included, straight to the view, with no
 * checks or state in the holder.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.editorialquote.EQuoteView
import app.core.modules.retail.sectionview.editorialquote.EQuoteViewData

/** Shows a "quote" row of SectionViewAdapter. */
class EQuoteViewHolder(private val view: EQuoteView) : RecyclerView.ViewHolder(view) {

    fun bind(data: EQuoteViewData?) {
        view.bind(data)
    }
}
