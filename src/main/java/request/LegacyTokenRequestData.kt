package request

import com.google.gson.annotations.SerializedName

/**
 * Exchanges a token of the app's older sign-in (the action names the portal it came from) for
 * current tokens. The no-argument form sends an empty body.
 */
data class LegacyTokenRequestData(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("token")
    val token: String? = null,
)
