package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * All five arguments must be passed, though each may be null. apiUrl and method have no setters
 * and stay as constructed. Comparison is by identity.
 */
@Instrumented
class ShowManageAdsActionViewData(
    private var actionType: String?,
    private var trackingViewData: TrackingViewData?,
    private var apiUrl: String?,
    private var method: String?,
    private var url: String?
) : MinoLioActionViewData() {

    override fun getActionType(): String? {
        return actionType
    }

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun getApiUrl(): String? {
        return apiUrl
    }

    override fun getMethod(): String? {
        return method
    }

    override fun getUrl(): String? {
        return url
    }

    /**
     * url can be replaced after construction, while apiUrl cannot.
     */
    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }
}
