/*
 * Holds an action's type, tracking data, API URL and a private vertical, each defaulting to null,
 * and declares no equality of its own.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowHMCActionViewData(
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var apiUrl: String? = null,
    private var vertical: String? = null
) : GlobalSellActionViewData() {

}
