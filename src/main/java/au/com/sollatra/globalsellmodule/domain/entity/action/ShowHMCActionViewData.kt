package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Has no equals or hashCode override, so two instances are equal only when they are the same
 * object. vertical is stored, but no accessor is shown here.
 */
@Instrumented
class ShowHMCActionViewData(
    private var actionType: String? = null,
    private var trackingViewData: TrackingViewData? = null,
    private var apiUrl: String? = null,
    private var vertical: String? = null
) : MinoLioActionViewData() {

    override fun getActionType(): String? {
        return actionType
    }

    override fun getApiUrl(): String? {
        return apiUrl
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }
}
