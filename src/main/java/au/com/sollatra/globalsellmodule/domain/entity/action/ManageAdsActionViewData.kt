package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens the seller's adverts (manage my ads); apiUrl (with method) gives the advert list.
 */
@Instrumented
open class ManageAdsActionViewData(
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
