/*
 * Adapts a checklist carousel section to a RecyclerView row by forwarding the data to its view's
 * bind.
 */
package checklistcarousel

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.checkListCarousel.model.CheckListCarouselSectionVD

/** Shows a "checkListCarousel" row of detail.sections.SectionAdapter. */
class CheckListCarouselViewHolder(private val view: CheckListCarouselView) : RecyclerView.ViewHolder(view) {

    fun bind(data: CheckListCarouselSectionVD) {
        view.bind(data)
    }
}
