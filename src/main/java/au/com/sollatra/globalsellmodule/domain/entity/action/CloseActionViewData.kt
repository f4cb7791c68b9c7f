package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Closes the current sheet or page of the sell flow. With an apiUrl the server is told first (with
 * method) and its reply decides what is shown next.
 */
@Instrumented
open class CloseActionViewData(
    actionType: String? = null,
    apiUrl: String? = null,
    method: String? = null,
    url: String? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellActionViewData(
    actionType = actionType,
    apiUrl = apiUrl,
    method = method,
    url = url,
    trackingViewData = trackingViewData
)
