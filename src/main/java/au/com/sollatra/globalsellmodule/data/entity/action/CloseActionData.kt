package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Closes the current sheet or page; with an apiUrl the server is told first.
 */
@Instrumented
open class CloseActionData(
        actionType: String? = null,
        apiUrl: String? = null,
        method: String? = null,
        url: String? = null,
        title: String? = null,
        page: TypeData? = null,
        tracking: TrackingData? = null
) : GlobalSellActionData(actionType, apiUrl, method, url, title, page, tracking)
