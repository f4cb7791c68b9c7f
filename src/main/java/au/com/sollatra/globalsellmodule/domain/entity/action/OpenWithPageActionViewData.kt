package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens a page of the sell flow: the page sent with the action is shown as it is; without one (no
 * page type) apiUrl is requested with method and the page of the reply is shown.
 */
@Instrumented
open class OpenWithPageActionViewData(
    actionType: String? = null,
    apiUrl: String? = null,
    method: String? = null,
    pageViewData: PageViewData? = null,
    title: String? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellActionViewData(
    actionType = actionType,
    apiUrl = apiUrl,
    method = method,
    page = pageViewData,
    title = title,
    trackingViewData = trackingViewData
)
