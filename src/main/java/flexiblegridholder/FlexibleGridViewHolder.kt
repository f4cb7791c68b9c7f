package flexiblegridholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import flexiblegrid.FlexibleGridView

/** Shows a "flexibleGrid" row of a section adapter; its cells' actions go to actionListener. */
class FlexibleGridViewHolder(private val view: FlexibleGridView) : RecyclerView.ViewHolder(view) {

    fun bind(data: FlexibleGridSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, actionListener)
    }
}
