/*
 * Sign-in request body for Gson. All fields default to null, and the annotations fix the JSON key
 * names.
 */
package app.model.auth

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInRequestData(
    @SerializedName("password") val password: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("username") val username: String? = null
)
