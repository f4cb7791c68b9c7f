/*
 * Serializable regulations wrapper whose ext decodes as null when absent.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@JsonIgnoreUnknownKeys
@Serializable
data class Regs(
    val ext: RegsExt? = null
)
