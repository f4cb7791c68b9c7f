/*
 * Holds the nested data object; a missing pbadslot decodes to null.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ImpExtData(
    val pbadslot: String? = null,
)
