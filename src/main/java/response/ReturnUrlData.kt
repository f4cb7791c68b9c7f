package response

import com.google.gson.annotations.SerializedName

/**
 * The web-view address the membership API builds for a return URL (with the member's session when
 * a token was sent).
 */
data class ReturnUrlData(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("returnUrl")
    val returnUrl: String? = null,
)
