/*
 * Builds its row in code: an indicator-only small RatingBar followed by a text view, both added in
 * init. Each bind refills both views and replaces the click listener.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellerreviews.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.retail.base.shared.viewmodel.seller.reviews.SellerReviewsViewModel
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.util.Locale

/**
 * The seller's rating in the seller reviews section: its stars, the average and the number of reviews
 * ("4.5 (12)"); a tap runs the rating's action through the listener.
 */
class RatingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnRatingClickListener {
        fun onRatingClicked(actionViewData: ActionViewData)
    }

    private val stars = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        numStars = 5
        stepSize = 0.5f
        setIsIndicator(true)
    }
    private val summary = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(stars)
        addView(summary)
    }

    fun bind(rating: SellerReviewsViewModel.Rating?, listener: OnRatingClickListener?) {
        stars.rating = rating?.value ?: 0f
        // No value clears the text. A value with no review count shows 0, so 4.5 with a null count
        // gives " 4.5 (0)", formatted with the device locale's decimal separator.
        summary.text = rating?.value?.let { value ->
            String.format(Locale.getDefault(), " %.1f (%d)", value, rating.reviewCount ?: 0)
        }
        // The listener is replaced on each bind, so a recycled view never fires an earlier
        // rating's action. With no rating, action or listener, a tap does nothing.
        setOnClickListener { rating?.action?.let { action -> listener?.onRatingClicked(action) } }
    }
}
