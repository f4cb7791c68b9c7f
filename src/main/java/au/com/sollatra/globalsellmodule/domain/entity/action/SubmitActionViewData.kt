/*
 * Holds a submit action's type, advert id, title, URL, page, method, tracking data and parameters,
 * each defaulting to null, with no equality of its own.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SubmitActionViewData(
    override var actionType: String? = null,
    val advertId: String? = null,
    override var title: String? = null,
    override var url: String? = null,
    override var page: PageViewData? = null,
    override var method: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val parameters: ParametersViewData? = null
) : GlobalSellActionViewData() {

}
