package request

import com.google.gson.annotations.SerializedName

/**
 * The new member's details sent to create an account.
 */
data class SignUpCreateRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("firstName")
    val firstName: String? = null,
)
