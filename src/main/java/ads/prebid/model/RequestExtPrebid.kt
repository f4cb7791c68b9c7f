/*
 * Prebid section whose only field, storedrequest, holds the stored-request reference.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
data class RequestExtPrebid(
    val storedrequest: RequestExtPrebidStoredRequest? = null
)
