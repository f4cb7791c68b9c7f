/*
 * Shows a review's rating section as four stacked text views made once in init; setData can be
 * called again and overwrites every text and the rating line's visibility.
 */
package app.client.core.listing.components.rating

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** A review's rating section: heading, subtitle, the rating with its label, and its description. */
class RatingSectionView(context: Context) : LinearLayout(context) {

    private val titleView = TextView(context)
    private val subtitleView = TextView(context)
    private val ratingView = TextView(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
        addView(ratingView)
        addView(descriptionView)
    }

    fun setData(data: RatingSectionViewData) {
        titleView.text = data.title
        subtitleView.text = data.subtitle
        // Only the non-null parts are joined with a space: "4.5" and "Excellent" give "4.5
        // Excellent", a null label leaves "4.5", and both null give an empty line.
        ratingView.text = listOfNotNull(data.ratingText, data.label).joinToString(" ")
        ratingView.visibility = if (data.isRatingVisible) View.VISIBLE else View.GONE
        descriptionView.text = data.description
    }
}
