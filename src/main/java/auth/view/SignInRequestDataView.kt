/*
 * Mutable view-side sign-in request; all fields are nullable vars without defaults.
 */
package auth.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInRequestDataView(
    var password: String?,
    var deviceId: String?,
    var username: String?
)
