package au.com.sollatra.basemodule.common.viewdata.action.emailenquiry

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All constructor arguments default to null; url is handed to the base class, apiQuery is kept
 * here.
 */
@Instrumented
class EmailEnquiryActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    var apiQuery: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url) {

    /**
     * These are assigned after construction and stay null until set; a null isPrivate is distinct
     * from false.
     */
    var buttonViewData: ButtonViewData? = null
    var isPrivate: Boolean? = null
    var networkId: String? = null
    var silo: String? = null

    /** The seller the enquiry goes to, and the search the listing was opened from; set like the fields above. */
    var sellerName: String? = null
    var sellerId: String? = null
    var searchQuery: String? = null

    /** Set when the listing's seller is a dealer (the web enquiry form differs). */
    var isDealer: Boolean? = null
}
