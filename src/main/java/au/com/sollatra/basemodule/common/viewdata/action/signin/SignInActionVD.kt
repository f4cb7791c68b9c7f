package au.com.sollatra.basemodule.common.viewdata.action.signin

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** Opens the host activity's dismissible sign-in. */
class SignInActionVD(
    actionType: String? = "signIn",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
