/*
 * Holds the reset-password screen content parsed from JSON by Gson, with each field matched by its
 * SerializedName key.
 */
package app.resetpassword2

import app.resetpassword2.model.PasswordFieldData
import app.resetpassword2.model.ResetPasswordButtonData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field defaults to null, so a response missing any key still parses, and callers must
 * handle each value being absent.
 */
@Instrumented
data class ResetPasswordData (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("subheader")
    val subheader: String? = null,
    @SerializedName("passwordField")
    val passwordField: PasswordFieldData? = null,
    @SerializedName("resetPasswordButton")
    val resetPasswordButton: ResetPasswordButtonData? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("tracking")
    val tracking: TrackingData? = null
)
