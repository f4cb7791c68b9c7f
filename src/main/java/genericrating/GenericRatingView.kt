/*
 * Shows a read-only star rating with a title and text; each bind resets the star count, scale and
 * value from the view data.
 */
package genericrating

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.genericrating.model.GenericRatingSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/** A title, the rating as stars (maxRating of them, 5 by default) and a line of text beside them. */
class GenericRatingView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    /**
     * Indicator mode makes the bar display-only, so touches do not change it.
     */
    private val stars = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        setIsIndicator(true)
        stepSize = 0.1f
    }
    private val text = TextView(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        val row = LinearLayout(context)
        row.addView(stars)
        row.addView(text)
        column.addView(row)
        setContent(column)
    }

    fun bind(data: GenericRatingSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        stars.numStars = data.maxRating ?: 5
        // Setting max to numStars resets the step to one whole star, so stepSize is set again
        // after it to keep tenths; with 5 stars a rating of 3.74 shows as 3.7.
        stars.max = stars.numStars
        stars.stepSize = 0.1f
        // A null rating shows no filled stars.
        stars.rating = (data.rating ?: 0.0).toFloat()
        text.text = data.text
    }
}
