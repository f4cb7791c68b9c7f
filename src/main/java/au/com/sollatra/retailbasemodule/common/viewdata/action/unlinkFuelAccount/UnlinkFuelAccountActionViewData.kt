/*
 * Holds a title, a text and confirm and cancel button labels. Its action type, tracking data and
 * url override the base members rather than going to the no-argument ActionViewData constructor.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.unlinkFuelAccount

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UnlinkFuelAccountActionViewData(
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    override var url: String? = null,
    val title: String? = null,
    val text: String? = null,
    private val method: String? = null,
    val confirmButtonText: String? = null,
    val cancelButtonText: String? = null
) : ActionViewData()
