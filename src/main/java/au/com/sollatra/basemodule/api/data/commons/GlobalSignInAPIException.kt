package au.com.sollatra.basemodule.api.data.commons

import com.google.gson.annotations.SerializedName

/**
 * GlobalSignInAPIException will capture the error message, error code and errors
 * returned by a global sign in API failure
 */
data class GlobalSignInAPIException (
        @SerializedName("message")
        var errorMessage : String? = null,

        @SerializedName("errorCode")
        var errorCode : String? = null,

        @SerializedName("errors")
        val errors : List<GlobalSignInError> ? = null
) : Exception(errorMessage)
