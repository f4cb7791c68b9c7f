/*
 * Holds the result of a social sign-in as Gson reads it from JSON: access and refresh tokens, a
 * membership id and two email flags. Every field is nullable and defaults to null.
 */
package app.auth.social

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SocialTokenData(
    @SerializedName("stopAskingForEmail") val stopAskingForEmail: Boolean? = null,
    @SerializedName("emailConfirmed") val emailConfirmed: Boolean? = null,
    @SerializedName("membershipId") val membershipId: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null
)
