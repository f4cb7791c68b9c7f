/*
 * RecyclerView holder for a price change history row. bind forwards the view data straight to the
 * view's setData, which does the rendering, and the holder keeps no other state.
 */
package app.raldetra

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricechangehistory.PriceChangeHistoryViewData
import app.priceinsightview.PriceChangeHistoryView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PriceChangeHistoryViewHolder(private val view: PriceChangeHistoryView) : RecyclerView.ViewHolder(view) {

    fun bind(priceChangeHistoryViewData: PriceChangeHistoryViewData) {
        view.setData(priceChangeHistoryViewData)
    }
}
