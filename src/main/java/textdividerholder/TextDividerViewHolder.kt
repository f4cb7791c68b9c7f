/*
 * Holds a TextDividerView as a list row and hands each bind to the view, which refills and
 * recolours it.
 */
package textdividerholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.textdivider.TextDividerSectionViewData
import textdivider.TextDividerView

/** Shows a "selviRel" (divider) row of detail.sections.SectionAdapter. */
class TextDividerViewHolder(private val view: TextDividerView) : RecyclerView.ViewHolder(view) {

    fun bind(data: TextDividerSectionViewData) {
        view.bind(data)
    }
}
