/*
 * Sign-in request: password, username and device id, each nullable with a null default.
 */
package auth.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInRequestEntity(
    val password: String? = null,
    val deviceId: String? = null,
    val username: String? = null,
)
