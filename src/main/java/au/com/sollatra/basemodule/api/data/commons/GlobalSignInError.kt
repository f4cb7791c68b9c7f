package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One entry of the "errors" list of a failed global sign-in response.
 */
data class GlobalSignInError(
    @SerializedName("field")
    val field: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null
) : Serializable
