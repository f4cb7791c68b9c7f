package distancefromlocationholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import quaverel.QuaveRelView

/** Shows a "quaveRel" (distance) row of detail.sections.SectionAdapter. */
class QuaveRelViewHolder(private val view: QuaveRelView) : RecyclerView.ViewHolder(view) {

    fun bind(data: QuaveRelSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, actionListener)
    }
}
