/*
 * Gson request body pairing a password with a code; either field may be left null.
 */
package app.account3

import com.google.gson.annotations.SerializedName

data class ConfirmPasswordRequest(
    @SerializedName(value = "password")
    private val password: String? = null,
    @SerializedName(value = "code")
    private val code: String? = null
)
