/*
 * Carries a dealer call action: dialling and display numbers, a connect code, a call log URL and
 * finance data, on top of the base action fields.
 */
package au.com.sollatra.basemodule.common.viewdata.action.dealercall

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import finance.FinanceData
import java.io.Serializable

/**
 * Every parameter defaults to null, so it can be built with no arguments; because it is
 * Serializable, finance and any other non-null field must also be serialisable for Java
 * serialisation to succeed.
 */
@Instrumented
class DealerCallActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    var numberForDialling: String? = null,
    var numberForDisplay: String? = null,
    private var sollatraConnectNumberForDialling: String? = null,
    var sollatraConnectNumberForDisplay: String? = null,
    var connectCode: String? = null,
    private var callLogUrl: String? = null,
    var finance: FinanceData? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
