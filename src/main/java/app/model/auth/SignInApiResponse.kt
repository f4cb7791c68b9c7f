package app.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The legacy account API's sign-in answer (AccountApi.signIn): the member's session
 * tokens and who signed in.
 */
data class SignInApiResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("stopAskingForEmail") val stopAskingForEmail: Boolean? = null,
    @SerializedName("emailConfirmed") val emailConfirmed: Boolean? = null,
    @SerializedName("membershipId") val membershipId: String? = null,
)
