/*
 * RecyclerView holder for a price rating row. bind passes the view data to the view's setData
 * together with the listener supplied at construction, so every bind on this holder reuses that
 * same listener.
 */
package app.raldetra

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricerating.PriceRatingViewData
import app.priceinsightlistener.RaldeTraListener
import app.priceinsightview.PriceRatingView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceRatingViewHolder(private val view: PriceRatingView, private val raldeTraListener: RaldeTraListener) : RecyclerView.ViewHolder(view) {

    fun bind(priceRatingViewData: PriceRatingViewData) {
        view.setData(priceRatingViewData, raldeTraListener)
    }
}
