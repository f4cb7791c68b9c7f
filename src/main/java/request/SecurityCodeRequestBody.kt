package request

import com.google.gson.annotations.SerializedName

/**
 * Asks the membership API to send a password-reset code for the member's email by the chosen
 * method.
 */
data class SecurityCodeRequestBody(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("method")
    val method: String? = null,
)
