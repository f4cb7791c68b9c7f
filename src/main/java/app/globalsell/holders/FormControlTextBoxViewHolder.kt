/*
 * Recycler view holder that shows a text box form section using the input-with-unit component.
 * Bind forwards the section data and the nullable action handler to that component.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent

class FormControlTextBoxViewHolder(private val itemViewComponent: InputTextWithUnitViewComponent): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: FormControlTextBoxSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD, callback)
    }
}
