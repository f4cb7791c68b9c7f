package au.com.sollatra.retailbasemodule.common.viewdata.action.login

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only the listing detail screen uses it.
/** Sends a signed-out member to sign in. */
class LoginActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
