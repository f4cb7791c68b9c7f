package phonerequest

import com.google.gson.annotations.SerializedName

/** Verifies the member's phone from the dismissible verify screen: the number and the code sent to it. */
data class VerifyPhoneDismissibleScreenRequestData(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("code") val code: String? = null,
)
