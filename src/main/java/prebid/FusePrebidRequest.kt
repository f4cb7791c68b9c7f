/*
 * Holds a prebid request that can be decoded from JSON, and reports the banner sizes of its
 * impressions as a compact JSON array string.
 */
package prebid

import ads.prebid.model.Imp
import ads.prebid.model.Regs
import ads.prebid.model.RequestExt
import app.config.di.createJson
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
@SerialName("com.jalsalin.mobile.shared.prebid.FusePrebidRequest")
@Instrumented
data class FusePrebidRequest(
    val id: String,
    val imp: List<Imp>? = null,
    val test: Int? = null,
    val regs: Regs? = null,
    val ext: RequestExt? = null
){
    companion object {
        /**
         * Any decoding failure, such as malformed text or a missing id (which has no default), is
         * caught and becomes null, so callers handle null instead of an exception.
         */
        fun fromJson(json: String): FusePrebidRequest? =
            runCatching {
                createJson().decodeFromString(serializer(), json)
            }
                .getOrNull()
    }

    /** Banner sizes of all impressions as a JSON array of "WxH" strings, or null when there are none. */
    fun formatImpIds(): String?{
        // For example, formats w=300,h=250 and w=320 with no h give ["300x250","320x-"].
        // Impressions with no banner or no formats add nothing.
        val dimensions = imp?.flatMap { imp ->
            imp.banner?.format.orEmpty().map { format ->
                val height = format.h?.toString() ?: "-"
                val width = format.w?.toString() ?: "-"
                "\"${width}x${height}\""
            }
        }.orEmpty()

        // A null or format-free impression list returns null rather than "[]".
        return if (dimensions.isNotEmpty()){
            "[${dimensions.joinToString(",")}]"
        } else {
            null
        }
    }
}
