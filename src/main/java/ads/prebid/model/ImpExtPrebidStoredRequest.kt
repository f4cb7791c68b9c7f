/*
 * Keeps only the id key from its JSON object; other keys are dropped.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ImpExtPrebidStoredRequest(
    val id: String? = null,
)
