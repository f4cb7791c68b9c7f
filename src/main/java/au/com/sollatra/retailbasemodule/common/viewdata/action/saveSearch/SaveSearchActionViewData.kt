/*
 * Data class that pairs a silo and a search context with the action type and tracking data. Its
 * equals, hashCode and copy use all four constructor properties.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.saveSearch

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * actionType and trackingViewData override the parent properties and are also passed to
 * ActionViewData. trackingViewData is a var, so it can be replaced after construction.
 */
@Instrumented
data class SaveSearchActionViewData(
    val silo: String? = null,
    val searchContext: String? = null,
    override val actionType: String? = null,
    override var trackingViewData: TrackingViewData? = null
) : ActionViewData(actionType = actionType, trackingViewData = trackingViewData), Serializable
