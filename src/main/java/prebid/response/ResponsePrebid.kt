/*
 * Models the prebid response object for kotlinx.serialization.
 */
package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * Unknown JSON keys are skipped when decoding.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class ResponsePrebid(

    /**
     * Auction timestamp.
     */
    val auctiontimestamp: Long? = null

)
