/*
 * Decodes PrebidCache's bids entry; keys must read url and cacheId exactly, and absent ones stay
 * null.
 */
package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@SerialName("com.jalsalin.mobile.shared.prebid.model.response.PrebidCacheBids")
@JsonIgnoreUnknownKeys
data class PrebidCacheBids(
    val url: String? = null,
    val cacheId: String? = null
)
