/*
 * Wraps a nullable list of general warnings.
 */
package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * A missing general key decodes as null, not as an empty list.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class ResponseWarnings (

    /**
     * General warnings.
     */
    val general: List<ResponseWarning>? = null

)
