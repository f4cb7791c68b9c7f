/*
 * Represents a finance close action that carries only the base action fields.
 */
package au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * It adds no state, so it differs from a plain ActionViewData only by its type; all arguments
 * default to null.
 */
@Instrumented
class FinanceCloseActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
