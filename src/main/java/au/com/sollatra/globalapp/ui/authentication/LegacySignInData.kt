/*
 * Carries legacy sign-in token data: all three tokens are nullable, action is required.
 */
package au.com.sollatra.globalapp.ui.authentication

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal data class LegacySignInData (
    val idToken: String?,
    val refreshToken: String?,
    val action: String,
    val oldIdToken: String?
)
