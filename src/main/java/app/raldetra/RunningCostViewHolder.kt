/*
 * RecyclerView holder for a running cost row. bind forwards the running cost detail view data
 * directly to the view's setData, and the holder keeps no other state.
 */
package app.raldetra

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.runningcost.RunningCostDetailViewData
import app.priceinsightview.RunningCostView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RunningCostViewHolder(private val view: RunningCostView) : RecyclerView.ViewHolder(view) {

    fun bind(runningCostDetailViewData: RunningCostDetailViewData) {
        view.setData(runningCostDetailViewData)
    }
}
