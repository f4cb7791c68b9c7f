package flexiblegridholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.flexiblegrid.model.FlexibleGridSectionViewData
import flexiblegrid.FlexibleGridView

/** Shows a "flexibleGrid" row of detail.sections.SectionAdapter. */
class FlexibleGridViewHolder(private val view: FlexibleGridView) : RecyclerView.ViewHolder(view) {

    fun bind(data: FlexibleGridSectionViewData) {
        view.bind(data)
    }
}
