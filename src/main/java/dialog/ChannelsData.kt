/*
 * Describes one channel read by Gson; enabled is a nullable Boolean, so a missing key leaves it
 * null, which is distinct from false.
 */
package dialog

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

data class ChannelsData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("action")
    val action: BaseActionData? = null

)
