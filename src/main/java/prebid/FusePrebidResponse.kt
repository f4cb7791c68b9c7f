/*
 * Holds a decoded prebid response. fromJson returns null on any decoding error instead of
 * throwing.
 */
package prebid

import app.config.di.createJson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import prebid.response.ResponseExt
import prebid.response.SeatBid

@JsonIgnoreUnknownKeys
@Serializable
@SerialName("com.jalsalin.mobile.shared.prebid.FusePrebidResponse")
@Instrumented
data class FusePrebidResponse(
    val id: String,
    val seatbid: List<SeatBid>? = null,
    val cur: String? = null,
    val ext: ResponseExt? = null
) {
    companion object {
        /**
         * Keys without a matching property are ignored, so only an unparsable document or a
         * missing id makes this null.
         */
        fun fromJson(json: String): FusePrebidResponse? =
            runCatching { createJson().decodeFromString(serializer(), json) }
                .getOrNull()
    }
}
