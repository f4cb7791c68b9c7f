package app.deeplink.request

import com.google.gson.annotations.SerializedName

/**
 * The body of the translate call for a push notification: the notification to translate and the
 * source it came from (empty when unknown).
 */
data class DeepLinkRequest(
    @SerializedName("notificationId")
    val notificationId: String? = null,
    @SerializedName("sourceId")
    val sourceId: String? = null,
)
