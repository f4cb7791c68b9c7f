package au.com.sollatra.retailbasemodule.common.viewdata.action.newcar

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// mapping.NewCarActionMapper builds it.
/** The new-car request callback action: its call-to-action title and text, and the app path it opens. */
class NewCarActionVD(
    actionType: String? = null,
    target: String? = null,
    tracking: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    val requestCallBackCtaTitle: String? = null,
    val requestCallBackText: String? = null,
    val requestCallBackAppPath: String? = null
) : ActionViewData(actionType, target, tracking, clickTrackingUrls)
