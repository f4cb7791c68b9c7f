/*
 * Wraps a DistanceView as a RecyclerView holder; bind only forwards the section data and the
 * action listener to the view, which sets the visibility of each of its parts itself.
 */
package distancefromlocationholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.distance.model.DistanceSectionViewData
import distance.DistanceView

/** Shows a "quaveRel" (distance) row of detail.sections.SectionAdapter. */
class DistanceViewHolder(private val view: DistanceView) : RecyclerView.ViewHolder(view) {

    fun bind(data: DistanceSectionViewData, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, actionListener)
    }
}
