/*
 * Recycler view holder for a text area form section. Bind passes only the section view data to the
 * text area component's setData, with no callback.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlTextAreaView

class FormControlTextAreaViewHolder(private val itemViewComponent: FormControlTextAreaView) : RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: FormControlTextAreaSectionViewData) {
        itemViewComponent.setData(sectionVD)
    }
}
