package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens a page: the page sent with it, or the page apiUrl replies with.
 */
@Instrumented
open class OpenWithPageActionData(
        actionType: String? = null,
        apiUrl: String? = null,
        method: String? = null,
        url: String? = null,
        title: String? = null,
        page: TypeData? = null,
        tracking: TrackingData? = null
) : GlobalSellActionData(actionType, apiUrl, method, url, title, page, tracking)
