/*
 * Holds a CarouselView as its item view; binding hands the whole carousel view data to that view,
 * and the holder keeps no state.
 */
package sectionholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.CarouselViewData
import sectioncontainer.CarouselView

/** A "staticCarousel" row of detail.sections.SectionAdapter. */
internal class CarouselViewHolder(private val view: CarouselView) : RecyclerView.ViewHolder(view) {

    fun bind(carouselViewData: CarouselViewData) {
        view.setData(carouselViewData)
    }
}
