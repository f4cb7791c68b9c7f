package dialog

import com.google.gson.annotations.SerializedName

/**
 * The body of a notification preference change: the channel switched, its group header and
 * whether it is now on.
 */
data class UpdatePreferencesRequestData(
    @SerializedName("header") var header: String? = null,
    @SerializedName("id") var channelId: String = "",
    @SerializedName("enabled") var enabled: Boolean = false
)
