/*
 * Request body for setting a new password, serialized by Gson under the annotated keys; every
 * field is nullable and defaults to null.
 */
package app.resetpassword2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ResetPasswordRequestData (
    @SerializedName("trackingId")
    val trackingId: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("username")
    val username: String? = null
)
