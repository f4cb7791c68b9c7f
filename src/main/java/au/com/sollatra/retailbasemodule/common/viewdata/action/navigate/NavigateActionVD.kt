package au.com.sollatra.retailbasemodule.common.viewdata.action.navigate

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument defaults to null. actionType, target, trackingViewData, clickTrackingUrls and url
 * go to the parent. key, scope, listingId, actionId and targetUrl (the page it opens) stay here.
 */
@Instrumented
class NavigateActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    method: String? = null,
    url: String? = null,
    val key: String? = null,
    val scope: String? = null,
    val listingId: String? = null,
    val actionId: String? = null,
    val targetUrl: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url){
    private var savePredicate:Boolean? = true
}
