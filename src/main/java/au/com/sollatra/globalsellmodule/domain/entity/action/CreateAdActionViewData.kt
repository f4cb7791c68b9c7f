package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Starts the create-an-ad flow: apiUrl (with method) gives its first page.
 */
@Instrumented
open class CreateAdActionViewData(
    actionType: String? = null,
    apiUrl: String? = null,
    method: String? = null,
    title: String? = null,
    url: String? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellActionViewData(
    actionType = actionType,
    apiUrl = apiUrl,
    method = method,
    title = title,
    url = url,
    trackingViewData = trackingViewData
)
