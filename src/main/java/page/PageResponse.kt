/*
 * Defines the Gson model for a page payload: title, page type, tracking data and a list of
 * sections.
 */
package page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PageResponse {

    /**
     * The JSON key "title" maps to pageTitle. Any key missing from the payload leaves its field at
     * the null default.
     */
    @SerializedName("title")
    val pageTitle: String? = null

    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null

    @SerializedName("sections")
    val sections: List<Section>? = null
}
