package prebid.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 *
 * @property warnings Warnings of original auction
 * @property responsetimemillis Duration of the auction per adapter in milliseconds
 * @property prebid Object that contains information specific to OpenRTB Prebid server response
 */
@Serializable
@JsonIgnoreUnknownKeys
data class ResponseExt(
    val warnings: ResponseWarnings? = null,
    val responsetimemillis: Map<String, Int>? = null,
    val prebid: ResponsePrebid? = null,
) {
    /**
     * The empty companion allows extensions on ResponseExt.Companion; all fields default, so `{}`
     * decodes.
     */
    companion object
}
