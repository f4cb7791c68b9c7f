/*
 * Recycler view holder for a yes/no switch control section. Bind passes the section data and the
 * nullable action handler to the switch component through its bindData method.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.YesNoSwitchView

class UiYesNoSwitchViewHolder(private val itemViewComponent: YesNoSwitchView): RecyclerView.ViewHolder(itemViewComponent) {

    fun bind(sectionVD: UiYesNoSwitchControlSectionViewData, callback: ActionHandler?){
        itemViewComponent.bindData(sectionVD, callback)
    }
}
