/*
 * View copy of the sign-in result fields; nullable, yet with no defaults, so all are required.
 */
package auth.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class SignInDataView(
    val stopAskingForEmail: Boolean?,
    val emailConfirmed: Boolean?,
    val membershipId: String?,
    val accessToken: String?,
    val refreshToken: String?
)
