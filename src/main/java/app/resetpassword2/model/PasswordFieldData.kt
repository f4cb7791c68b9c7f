package app.resetpassword2.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The new-password field of the reset-password page as the API sends it: how the field is shown
 * (placeholder, keyboard, secure entry) and the message shown when its input is not valid.
 */
@Instrumented
data class PasswordFieldData(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @SerializedName("keyboardType")
    val keyboardType: String? = null,
    @SerializedName("isSecure")
    val isSecure: Boolean? = null,
    @SerializedName("defaultValidationMessage")
    val defaultValidationMessage: String? = null
)
