package au.com.sollatra.basemodule.common.viewdata.detail.enquirycta

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** The enquiry call to action: opens its URL, signed in when shouldAuthenticate is set. */
class ActionEnquiryCtaVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    shouldAuthenticate: Boolean? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url) {
    init {
        this.shouldAuthenticate = shouldAuthenticate
    }
}
