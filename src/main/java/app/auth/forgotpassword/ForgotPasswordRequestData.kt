/*
 * Request body for a forgot-password call. Gson writes username and email under those keys, and
 * either may be left null.
 */
package app.auth.forgotpassword

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ForgotPasswordRequestData(
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
)
