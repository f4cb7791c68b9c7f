/*
 * Holds an item-details action's type, URL, tracking data and network id; the class is open, so
 * other types can extend it.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ShowItemDetailsActionViewData(
    override var actionType: String? = null,
    override var url: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    private var openLinkInNewWindow: Boolean? = false,
    val networkId: String? = null
) : GlobalSellActionViewData() {

}
