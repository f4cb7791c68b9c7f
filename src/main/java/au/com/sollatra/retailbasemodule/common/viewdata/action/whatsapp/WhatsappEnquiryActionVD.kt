package au.com.sollatra.retailbasemodule.common.viewdata.action.whatsapp

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

// Only the listing detail screen uses it.
/** An enquiry sent through WhatsApp: the chat link to open. */
class WhatsappEnquiryActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url)
