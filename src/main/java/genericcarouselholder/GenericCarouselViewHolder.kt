/*
 * RecyclerView row holding a GenericCarouselView; binding hands the data, the parent fragment and
 * the action callback straight to the view, which rebuilds its nested adapter.
 */
package genericcarouselholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import genericcarousel.GenericCarouselView

/** Shows a "genericCarousel" row of detail.sections.SectionAdapter. */
class GenericCarouselViewHolder(private val view: GenericCarouselView) : RecyclerView.ViewHolder(view) {

    /**
     * parentFragment may be null; it is passed through as is.
     */
    fun bind(data: GenericCarouselSectionViewData, parentFragment: Fragment?, actionListener: (ActionViewData?) -> Unit) {
        view.bind(data, parentFragment, actionListener)
    }
}
