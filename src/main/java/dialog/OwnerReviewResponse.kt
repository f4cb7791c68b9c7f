package dialog

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a change (preferences, newsletter, odometer, primary car, a deleted
 * review): whether it succeeded and the message to show.
 */
data class OwnerReviewResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
