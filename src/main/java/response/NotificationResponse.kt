package response

import com.google.gson.annotations.SerializedName

/**
 * The notifications service's reply to a device registration, removal or read mark: whether it
 * succeeded, with its status or message.
 */
data class NotificationResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null
)
