package app.auth.forgotpassword

import com.google.gson.annotations.SerializedName

/** The legacy account API's reset-password answer (AccountApi.resetPassword): whether a reset was sent, and its message. */
data class ForgotPasswordResponse(
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("message") val message: String? = null,
)
