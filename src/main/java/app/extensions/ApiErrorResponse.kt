package app.extensions

import au.com.sollatra.basemodule.api.data.commons.GlobalSignInError
import com.google.gson.annotations.SerializedName

/**
 * The error body of a failed API call: its title and message, the error code, and the field errors
 * the membership (sign-in, sign-up, profile) APIs list under "errors".
 */
data class ApiErrorResponse(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("errorCode")
    val errorCode: String? = null,

    @SerializedName("errors")
    val membershipErrors: List<GlobalSignInError>? = null
)
