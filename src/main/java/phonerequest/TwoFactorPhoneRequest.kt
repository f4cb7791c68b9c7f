package phonerequest

import com.google.gson.annotations.SerializedName

/** Adds the phone number two-step sign-in sends its codes to. */
data class TwoFactorPhoneRequest(
    @SerializedName("phone") val phone: String? = null,
)
