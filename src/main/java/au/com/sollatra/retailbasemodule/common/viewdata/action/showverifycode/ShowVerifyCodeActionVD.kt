/*
 * Passes its four nullable but required arguments straight to ActionViewData and adds no fields,
 * so only its type and Serializable set it apart from other actions.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showverifycode

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ShowVerifyCodeActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?
) : ActionViewData(
    actionType,
    target,
    trackingViewData,
    clickTrackingUrls
), Serializable
