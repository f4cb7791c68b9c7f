package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every argument defaults to null. Unlike the map held by PaymentLinkActionViewData, parameters
 * here is a ParametersViewData. There is no equals override, so comparison is by identity.
 */
@Instrumented
class SubmitActionViewData(
    private var actionType: String? = null,
    private var advertId: String? = null,
    private var title: String? = null,
    private var url: String? = null,
    private var page: PageViewData? = null,
    private var method: String? = null,
    private var trackingViewData: TrackingViewData? = null,
    private var parameters: ParametersViewData? = null
) : MinoLioActionViewData() {

    override fun getActionType(): String? {
        return actionType
    }

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    fun getAdvertId(): String? {
        return advertId
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getUrl(): String? {
        return url
    }

    /**
     * Only url, actionType and trackingViewData can change after construction. title, page,
     * method, advertId and parameters keep their constructor values.
     */
    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getPage(): PageViewData? {
        return page
    }

    override fun getMethod(): String? {
        return method
    }

    fun getParameters(): ParametersViewData? {
        return parameters
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    override fun setTrackingViewData(trackingViewData: TrackingViewData?) {
        this.trackingViewData = trackingViewData
    }
}
