/*
 * Decodes a video's duration and primary_category from JSON; unknown keys are ignored, and any
 * absent field stays null.
 */
package prebid.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * @property primaryCategory Serialized as `primary_category`.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class PrebidVideo(
    val duration: Int? = null,
    @SerialName("primary_category")
    val primaryCategory: String? = null,
) {
    companion object
}
