/*
 * Recycler view holder for a select list group section, with the list group component as its item
 * view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormSelectListGroupView

class FormControlSelectListGroupViewHolder(
    private val itemViewComponent: FormSelectListGroupView
) : RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * Passes the adapter position to the component along with the section data and the nullable
     * action handler, in that argument order.
     */
    fun bind(sectionVD: FormControlSelectListGroupSectionViewData, callback: ActionHandler?, position: Int) {
        itemViewComponent.bind(sectionVD,callback, position)
    }
}
