package textdividerholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.selvirel.SelviRelSectionViewData
import selvirel.SelviRelView

/** Shows a "selviRel" (divider) row of detail.sections.SectionAdapter. */
class SelviRelViewHolder(private val view: SelviRelView) : RecyclerView.ViewHolder(view) {

    fun bind(data: SelviRelSectionViewData) {
        view.bind(data)
    }
}
