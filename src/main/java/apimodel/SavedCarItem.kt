package apimodel

import com.google.gson.annotations.SerializedName

/**
 * The member's profile as the membership profile API returns it after a change (PUT profile,
 * profile photo or location; DELETE photo): the same fields as the profile page.
 */
data class SavedCarItem(
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("phoneVerified") val phoneVerified: Boolean? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("photoUrl") val photoUrl: String? = null,
    @SerializedName("emailVerified") val emailVerified: Boolean? = null,
    @SerializedName("twoFactorAuth") val twoFactorAuth: Boolean? = null,
)
