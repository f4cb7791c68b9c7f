/*
 * Holds the view-layer data for a call button: its state, an optional CallDisabledModal and the
 * action type and tracking data from ActionViewData.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.call

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.belloinboxmodule.model.call.CallDisabledModal

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * state, modal and trackingViewData have no defaults, so every caller must pass them.
 */
@Instrumented
data class CallButtonActionViewData(
    val id: String? = null,
    val state: CallButtonState,
    val modal: CallDisabledModal?,
    override var actionType: String? = null,
    override var trackingViewData: TrackingViewData?
) : ActionViewData()
