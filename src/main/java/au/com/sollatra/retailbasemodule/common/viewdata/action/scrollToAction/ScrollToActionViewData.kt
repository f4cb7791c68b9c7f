/*
 * Holds an action type, tracking data and an id, all defaulting to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.scrollToAction

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only actionType and trackingViewData go to ActionViewData. id is kept solely as this class's own
 * property.
 */
@Instrumented
class ScrollToActionViewData(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null,
    val id: String? = null
) : ActionViewData(actionType = actionType, trackingViewData = trackingViewData)
