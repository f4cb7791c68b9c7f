/*
 * Recycler view holder for a select form section. Bind hands the section view data to the
 * component's setData. It takes no action handler, so the component receives data only.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent

class FormControlSelectViewHolder(
    private val itemViewComponent: FormControlSelectViewComponent
)
    : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(sectionVD: FormControlSelectSectionViewData) {
        itemViewComponent.setData(sectionVD)
    }
}
