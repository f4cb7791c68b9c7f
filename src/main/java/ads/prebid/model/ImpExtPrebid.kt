/*
 * Wraps the optional storedrequest object; extra keys in its JSON are ignored during decoding.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ImpExtPrebid(
    val storedrequest: ImpExtPrebidStoredRequest? = null,
)
