package request

import com.google.gson.annotations.SerializedName

/**
 * The body of the sign-in's first step (POST /auth/api/v1/enter/email): the email the member
 * typed; the answer says whether a member has it (go on to the password) or not (sign up).
 */
data class SignInEmailRequestData(
    @SerializedName("email")
    val email: String? = null,
)
