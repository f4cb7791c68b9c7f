/*
 * Holds a manage-ads action's type, tracking data, API URL, method and URL; every argument must be
 * passed, though each may be null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowManageAdsActionViewData(
    override var actionType: String?,
    override var trackingViewData: TrackingViewData?,
    override var apiUrl: String?,
    override var method: String?,
    override var url: String?
) : GlobalSellActionViewData() {

}
