package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open for subclassing. openLinkInNewWindow defaults to false rather than null and has no accessor
 * here. There is no equals override, so comparison is by identity.
 */
@Instrumented
open class ShowItemDetailsActionViewData(
    private var actionType: String? = null,
    private var url: String? = null,
    private var trackingViewData: TrackingViewData? = null,
    private var openLinkInNewWindow: Boolean? = false,
    private var networkId: String? = null
) : MinoLioActionViewData() {

    override fun getActionType(): String? {
        return actionType
    }

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun getUrl(): String? {
        return url
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    fun getNetworkId(): String? {
        return networkId
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }

}
