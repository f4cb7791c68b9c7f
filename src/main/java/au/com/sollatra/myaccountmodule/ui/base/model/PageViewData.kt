package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Base of the my-account pages' view data: the kind of page and what is tracked when it shows.
 * (basemodule's projectretail.PageViewData also holds a title, which these pages declare
 * themselves.)
 */
@Instrumented
open class PageViewData(
    val pageType: String? = null,
    tracking: TrackingViewData? = null
) : Serializable {
    val trackingViewData: TrackingViewData? = tracking
}
