/*
 * Recycler view holder that uses the same input-with-unit component as the text box holder, but is
 * bound from a fields item section instead of a text box section.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent

class InputTextWithUnitTextBoxViewHolder(private val itemViewComponent: InputTextWithUnitViewComponent): RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * The item's textBox must be a text box section view data, because the plain as cast throws
     * otherwise, including when it is null.
     */
    fun bind(sectionVD: FieldsItemSectionViewData, callback: ActionHandler?){
        itemViewComponent.bind(sectionVD.textBox as FormControlTextBoxSectionViewData, callback)
    }
}
