package response

import com.google.gson.annotations.SerializedName
import forms.FormButton

/**
 * What the membership API answers for an entered email: whether a member has it, and so whether
 * the next page is the password (sign in) or sign-up; the tracking id carries a member on to a password reset.
 */
data class SignInEmailResult(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("isExistingMember")
    val isExistingMember: Boolean? = null,
    @SerializedName("nextStep")
    val nextStep: String? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("trackingId")
    val trackingId: String? = null,
    // For an email no member has, the offer to join: its title and message, join and cancel.
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("primaryButton")
    val primaryButton: FormButton? = null,
    @SerializedName("secondaryButton")
    val secondaryButton: FormButton? = null,
)
