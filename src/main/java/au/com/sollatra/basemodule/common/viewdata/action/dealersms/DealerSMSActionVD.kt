/*
 * Carries a dealer SMS action: the number to text, the message body and finance data, alongside
 * the base action fields.
 */
package au.com.sollatra.basemodule.common.viewdata.action.dealersms

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import finance.FinanceData
import java.io.Serializable

/**
 * Unlike the call action, no parameter has a default, so every argument must be passed, though
 * null is allowed.
 */
@Instrumented
class DealerSMSActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?,
    val numberForDialling: String?,
    val messageContent: String?,
    val finance: FinanceData?
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
