package au.com.sollatra.retailbasemodule.common.viewdata.action.callbackrequest

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only the listing detail screen uses it.
/** A request for the seller to call back. */
class CallbackRequestActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
