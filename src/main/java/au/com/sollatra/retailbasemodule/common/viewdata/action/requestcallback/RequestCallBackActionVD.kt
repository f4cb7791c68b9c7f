/*
 * Passes an action's type, target, tracking data and click-tracking URLs by name to ActionViewData
 * and adds no fields of its own. It implements Serializable.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.requestcallback

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * There are no defaults, so callers must pass all four arguments, though any of them may be null.
 */
@Instrumented
class RequestCallBackActionVD(
    actionType: String?,
    target: String?,
    trackingViewData: TrackingViewData?,
    clickTrackingUrls: List<String>?
) : ActionViewData(
    actionType = actionType,
    target = target,
    trackingViewData = trackingViewData,
    clickTrackingUrls = clickTrackingUrls
), Serializable
