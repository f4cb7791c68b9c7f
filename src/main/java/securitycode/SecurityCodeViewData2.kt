package securitycode

import com.google.gson.annotations.SerializedName

/**
 * The security-code screen the membership API returns for a password reset or a two-factor step:
 * the page type and title, the flow's tracking id (or two-factor token), the method the code went
 * by and the code's length.
 */
data class SecurityCodeViewData2(
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("codeLength")
    val codeLength: Int? = null,
)
