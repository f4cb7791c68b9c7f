/*
 * Recycler view holder for an image checkbox section. Bind passes the section data and the
 * nullable action handler to the checkbox component through its bindData method.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.ImgCheckboxView

class UiImgCheckboxViewHolder(private val itemViewComponent: ImgCheckboxView): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: UiImgCheckboxSectionViewData, callback: ActionHandler?){
        itemViewComponent.bindData(sectionVD, callback)
    }
}
