package securitycode

import com.google.gson.annotations.SerializedName

/**
 * The answer to a submitted security code: whether it was accepted, the flow's tracking id and the
 * token for the next step, the next page type, and for the two-factor calls the new two-factor
 * state and its message.
 */
data class SecurityCodeSubmitResult(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("twoFactorAuth")
    val twoFactorAuth: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
)
