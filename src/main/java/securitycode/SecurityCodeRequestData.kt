package securitycode

import com.google.gson.annotations.SerializedName

/**
 * The body (or the query values) of the security-code calls: the password-reset code (trackingId
 * and method; then code and email) and the profile's two-factor code (token, verificationMethod,
 * code). Only the values a call sets are sent; Gson leaves the null ones out.
 */
data class SecurityCodeRequestData(
    @SerializedName("trackingId")
    private val trackingId: String? = null,
    @SerializedName("method")
    private val method: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("verificationMethod")
    val verificationMethod: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("email")
    val email: String? = null,
) {
    fun getTrackingId(): String? = trackingId

    fun getMethod(): String? = method
}
