package au.com.sollatra.basemodule.api.data.commons.tracking

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The tracking block of a response, one entry per analytics provider; a provider missing from
 * the JSON stays null. Mapped to TrackingViewData before it reaches a tracker.
 */
@Instrumented
data class TrackingData(
    @SerializedName("screenName") val screenName: String? = null,
    @SerializedName("ga5") val ga5: HashMap<String, String>? = null,
    @SerializedName("fabric") val fabric: HashMap<String, String>? = null,
    @SerializedName("fb") val fb: HashMap<String, String>? = null,
    @SerializedName("optimizely") val optimizely: List<String>? = null,
    @SerializedName("adobe") val adobe: HashMap<String, Any?>? = null
) : Serializable
