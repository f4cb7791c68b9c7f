/*
 * Carries an enquiry-now action: the base action fields and URL plus a network id and enquiry map
 * data.
 */
package au.com.sollatra.basemodule.common.viewdata.action.enquirynow

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import enquirymap.EnquiryMapData

/**
 * No parameter has a default; method is kept private, and url is forwarded to ActionViewData as
 * its fifth argument rather than stored here.
 */
@Instrumented
class EnquiryNowActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
    private var method: String?,
    url: String?,
    var networkId: String?,
    var enquiryNowData: EnquiryMapData?
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url)
