package au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.data.model.PreEnquiryCallDetails
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Starts an in-app voice call to the seller of a listing; preEnquiryCallDetails carries what the
 * call is set up with (the seller and silo, where the call is reported back to, and its data).
 */
@Instrumented
open class VoiceCallActionViewData(
    val key: String? = "voiceCall",
    val preEnquiryCallDetails: PreEnquiryCallDetails? = null,
    trackingViewData: TrackingViewData? = null
) : ActionViewData(actionType = key, trackingViewData = trackingViewData)
