package app.account2

import com.google.gson.annotations.SerializedName

/** The legacy account API's sign-up body (AccountApi.signUp): the new member's name, email and password. */
data class CreateAccountRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
)
