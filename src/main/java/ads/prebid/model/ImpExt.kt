/*
 * Maps a JSON object with three optional keys; missing ones decode to null, unknown ones are
 * skipped.
 */
package ads.prebid.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@Serializable
@JsonIgnoreUnknownKeys
data class ImpExt(
    val data: ImpExtData? = null,
    val gpid: String? = null,
    val prebid: ImpExtPrebid? = null,
)
