/*
 * Binds an IconTextItemsView row: each bind hands the section data to the view, which sets its
 * view model and compose content.
 */
package icontextitemsholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import icontextitems.IconTextItemsView

/** Shows an "iconTextItems" row of detail.sections.SectionAdapter. */
class IconTextItemsViewHolder(private val view: IconTextItemsView) : RecyclerView.ViewHolder(view) {

    fun bind(data: IconTextItemsSectionViewData) {
        view.bind(data)
    }
}
