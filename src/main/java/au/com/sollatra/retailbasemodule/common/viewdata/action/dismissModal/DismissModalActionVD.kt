/*
 * Action data that overrides the action type and tracking data and carries a second
 * ActionViewData, actionDismiss, as a nested action.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.dismissModal

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DismissModalActionVD(
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
    val actionDismiss: ActionViewData?
) : ActionViewData()
