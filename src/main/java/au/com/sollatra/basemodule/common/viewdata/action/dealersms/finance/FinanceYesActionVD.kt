/*
 * Represents a finance 'yes' action with the same shape as FinanceNoActionVD: the base action
 * fields plus a title.
 */
package au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Its title is a private var that is reachable only inside the class, and every argument defaults
 * to null, allowing an empty constructor call.
 */
@Instrumented
class FinanceYesActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    private var title: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
