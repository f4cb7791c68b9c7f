package au.com.sollatra.basemodule.model.viewdata.action.enquiry

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only the listing detail screen uses it.
/** A generic enquiry action of the enquiry bar: the enquiry page to open and the silo it is for. */
class EnquiryActionViewData(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    val silo: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url)
