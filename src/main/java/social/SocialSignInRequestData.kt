package social

import com.google.gson.annotations.SerializedName

/**
 * A Facebook or Google sign-in handed to the membership API: the provider's access token and the
 * account's details.
 */
data class SocialSignInRequestData(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("givenName")
    val givenName: String? = null,
    @SerializedName("familyName")
    val familyName: String? = null,
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
)
