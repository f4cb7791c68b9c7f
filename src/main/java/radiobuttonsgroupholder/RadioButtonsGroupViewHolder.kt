/*
 * Holds one radio group view for a recycler row and passes each row's data and action listener
 * into it; the view rebuilds its buttons from scratch on every call.
 */
package radiobuttonsgroupholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.radiobuttonsgroup.model.RadioButtonsGroupSectionViewData
import radiobuttonsgroup.RadioButtonsGroupView

/** Shows a "radioButtonsGroup" row of detail.sections.SectionAdapter. */
class RadioButtonsGroupViewHolder(private val view: RadioButtonsGroupView) : RecyclerView.ViewHolder(view) {

    fun bind(data: RadioButtonsGroupSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, actionListener)
    }
}
