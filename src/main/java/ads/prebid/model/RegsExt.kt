/*
 * Holds the gdpr value as a nullable Int, null when absent.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
data class RegsExt(
    val gdpr: Int? = null
)
