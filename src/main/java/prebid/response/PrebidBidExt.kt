/*
 * Describes a bid's extension object in a JSON response, decoded by kotlinx.serialization; cache
 * details nest into PrebidCache, which nests PrebidCacheBids.
 */
package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Every property defaults to null, so missing keys decode as null, and unrecognised keys are
 * skipped rather than failing.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.prebid.model.response.PrebidBidExt")
@JsonIgnoreUnknownKeys
data class PrebidBidExt(
    val cache: PrebidCache? = null,
    val meta: PrebidMeta? = null,
    val targeting: Map<String, String>? = null,
    val type: String? = null,
    val video: PrebidVideo? = null,
    val events: PrebidEvents? = null,
    val bidid: String? = null
)
