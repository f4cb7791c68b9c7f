package app.auth.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The body of the refresh-token call: the member's refresh token, with the member and device it
 * was issued to.
 */
@Instrumented
data class RefreshTokenRequest(
    @SerializedName("refreshToken")
    val refreshToken: String? = null,

    @SerializedName("membershipId")
    val membershipId: String? = null,

    @SerializedName("deviceId")
    val deviceId: String? = null,
)
