/*
 * Represents a finance 'no' action: the base action fields plus a title.
 */
package au.com.sollatra.basemodule.common.viewdata.action.dealersms.finance

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * title is a private var, so only code inside this class can read or change it; all arguments
 * default to null.
 */
@Instrumented
class FinanceNoActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    private var title: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls), Serializable
