/*
 * Holds one ring rating view for a recycler row and rebinds it to each row's data; all layout and
 * drawing stay in the view.
 */
package progressringratingholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.progressringrating.model.ProgressRingRatingSectionViewData
import progressringrating.ProgressRingRatingView

/** A "progressRingRating" row of detail.sections.SectionAdapter. */
class ProgressRingRatingViewHolder(private val view: ProgressRingRatingView) : RecyclerView.ViewHolder(view) {

    fun bind(data: ProgressRingRatingSectionViewData) {
        view.bind(data)
    }
}
