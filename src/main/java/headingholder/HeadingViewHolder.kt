/*
 * A RecyclerView holder that wraps one HeadingView and passes its bind on to it.
 */
package headingholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData
import heading.HeadingView

/** Shows a "heading" row of detail.sections.SectionAdapter. */
class HeadingViewHolder(private val view: HeadingView) : RecyclerView.ViewHolder(view) {

    /**
     * Each bind refills every text and visibility, so a recycled holder keeps nothing from its
     * last row.
     */
    fun bind(data: HeadingSectionViewData) {
        view.bind(data)
    }
}
