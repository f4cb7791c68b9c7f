/*
 * RecyclerView row holding a GenericRatingView; binding passes the rating data straight to the
 * view.
 */
package genericratingholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.genericrating.model.GenericRatingSectionViewData
import genericrating.GenericRatingView

/** Shows a "genericRating" row of detail.sections.SectionAdapter. */
class GenericRatingViewHolder(private val view: GenericRatingView) : RecyclerView.ViewHolder(view) {

    /**
     * Each call fully resets the stars and texts.
     */
    fun bind(data: GenericRatingSectionViewData) {
        view.bind(data)
    }
}
