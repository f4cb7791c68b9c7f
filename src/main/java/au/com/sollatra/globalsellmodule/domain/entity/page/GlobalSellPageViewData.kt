package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A page of the sell flow (GlobalSell). pageType is one of GlobalSellRestAPIGsonManager.GlobalSellPage; the
 * title goes in the toolbar and the heading above the page's content.
 */
@Instrumented
open class GlobalSellPageViewData(
    pageType: String? = null,
    title: String? = null,
    open var heading: String? = null,
    open var subtitle: String? = null,
    trackingViewData: TrackingViewData? = null
) : PageViewData(pageType = pageType, trackingViewData = trackingViewData) {
    init {
        this.title = title
    }
}
