/*
 * Models one warning with an optional code and message.
 */
package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Absent fields decode as null, and unknown keys are ignored.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class ResponseWarning(

    /**
     * Warning code.
     */
    val code: Int? = null,

    /**
     * Warning message.
     */
    val message: String? = null

)
