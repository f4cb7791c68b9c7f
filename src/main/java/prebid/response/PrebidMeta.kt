package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * @property adaptercode The winning adapter.
 * @property mediaType The auctioned MediaType that won.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class PrebidMeta(
    val adaptercode: String? = null,
    val mediaType: String? = null,
) {
    /**
     * The empty companion lets callers attach extension members as PrebidMeta.Companion.
     */
    companion object
}
