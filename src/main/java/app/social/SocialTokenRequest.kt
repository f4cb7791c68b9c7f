package app.social

import com.google.gson.annotations.SerializedName

/** The legacy account API's social sign-in body (AccountApi.postSocialToken): the provider's token and who it names. */
data class SocialTokenRequest(
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("provider") val provider: String? = null,
)
