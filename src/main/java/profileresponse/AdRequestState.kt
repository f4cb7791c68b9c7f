package profileresponse

import com.google.gson.annotations.SerializedName

/** The member's phone page (GET phone, phone verify): the number, whether it is verified and the page type. */
data class AdRequestState(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("verified") val verified: Boolean? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("pageType") val pageType: String? = null,
)
