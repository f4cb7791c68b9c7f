/*
 * Action data for showing messages; it overrides the action type, tracking data and url of
 * ActionViewData, privately keeps TQAuthViewData auth, and no argument has a default.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.memberJourney

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.torq_android_shared.domain.mapper.auth.TQAuthViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowMessagesActionViewData(
    override val actionType: String?,
    override var trackingViewData: TrackingViewData?,
    override var url: String?,
    private val auth: TQAuthViewData?
) :  ActionViewData()
