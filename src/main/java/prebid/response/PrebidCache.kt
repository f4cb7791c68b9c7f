/*
 * Holds one bid's cache details under PrebidBidExt.cache, with the nested bids entry decoded as
 * PrebidCacheBids.
 */
package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * JSON keys match the property names exactly.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.prebid.model.response.PrebidCache")
@JsonIgnoreUnknownKeys
data class PrebidCache(
    val key: String? = null,
    val url: String? = null,
    val bids: PrebidCacheBids? = null
)
