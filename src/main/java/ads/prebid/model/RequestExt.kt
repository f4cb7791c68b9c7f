/*
 * Request extension wrapping the prebid section; unknown JSON keys are skipped.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
data class RequestExt(
    val prebid: RequestExtPrebid? = null
)
