/*
 * Holds email flags, a membership id and two tokens, read by Gson from JSON keys of the same
 * names; every field is nullable and defaults to null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class RefreshTokenData(
    @SerializedName("stopAskingForEmail")
    val stopAskingForEmail: Boolean? = null,

    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean? = null,

    @SerializedName("membershipId")
    val membershipId: String? = null,

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("refreshToken")
    val refreshToken: String? = null,
)
