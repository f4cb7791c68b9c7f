/*
 * Gson model for click, page-load and widget-load tracking data. Each field is read from its
 * SerializedName JSON key, and a missing key leaves that field null.
 */
package tracking

import com.sollatra.torq_android_shared.api.model.metadata.TQEventMerlinTrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQGlobalTrackingProviderData(
    @SerializedName("event/merlin/click")
    val click: TQEventMerlinTrackingData? = null,
    @SerializedName("event/merlin/page-load")
    val pageLoad: TQEventMerlinTrackingData? = null,
    @SerializedName("event/merlin/widget-load")
    val widgetLoad: TQEventMerlinTrackingData? = null
)
