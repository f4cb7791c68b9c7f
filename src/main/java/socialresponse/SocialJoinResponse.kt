package socialresponse

import com.google.gson.annotations.SerializedName

/**
 * The social join's answer (socialservice.SocialJoinService), as app.mapping.entity.TypeMapper reads it: the member
 * the social account is joined to.
 */
data class SocialJoinResponse(
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("provider") val provider: String? = null,
)
