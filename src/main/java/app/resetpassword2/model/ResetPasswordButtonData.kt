package app.resetpassword2.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The reset-password page's submit button as the API sends it: its title and style.
 */
@Instrumented
data class ResetPasswordButtonData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("styleType")
    val styleType: String? = null
)
