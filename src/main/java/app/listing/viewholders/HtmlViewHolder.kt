/*
 * Holds an HtmlView; bind hands the data and listener, either of which may be null, to the view in
 * one call, with no state in the holder.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.html.model.HtmlViewData
import app.core.modules.retail.sectionview.html.view.HtmlView

/** Shows an "html" row of SectionViewAdapter. */
class HtmlViewHolder(private val view: HtmlView) : RecyclerView.ViewHolder(view) {

    fun bind(data: HtmlViewData?, listener: HtmlView.HtmlListener?) {
        view.bind(data, listener)
    }
}
