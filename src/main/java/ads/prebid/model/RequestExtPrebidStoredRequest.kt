/*
 * Stored-request reference with a nullable id string that defaults to null.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
data class RequestExtPrebidStoredRequest(
    val id: String? = null
)
