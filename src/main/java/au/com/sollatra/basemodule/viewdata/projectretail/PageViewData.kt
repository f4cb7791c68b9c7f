package au.com.sollatra.basemodule.viewdata.projectretail

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Base of a page's view data: the kind of page, its title and what is tracked when it shows.
 */
@Instrumented
open class PageViewData(
    open var pageType: String? = null,
    open var trackingViewData: TrackingViewData? = null
) : Serializable {
    open var title: String? = null
}
