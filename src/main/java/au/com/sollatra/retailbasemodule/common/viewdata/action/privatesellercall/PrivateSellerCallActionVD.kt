package au.com.sollatra.retailbasemodule.common.viewdata.action.privatesellercall

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only the listing detail screen uses it.
/** A call to a private seller, whose number is revealed first. */
class PrivateSellerCallActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
