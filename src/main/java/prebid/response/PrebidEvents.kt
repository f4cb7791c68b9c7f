/*
 * Carries the optional win and imp strings decoded from a JSON object.
 */
package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class PrebidEvents(
    val win: String? = null,
    val imp: String? = null,
) {
    companion object
}
