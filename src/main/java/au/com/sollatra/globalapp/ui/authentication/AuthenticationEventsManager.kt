/*
 * Connects the application's authentication event stream to three callbacks supplied by the
 * caller. registerAuthenticationEvents suspends for as long as collection of app.authEvents runs,
 * so it must be launched in a coroutine whose lifetime sets how long events are heard. Each event
 * runs its callback first and then refreshes the auth session.
 */
package au.com.sollatra.globalapp.ui.authentication

import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.authentication.model.AuthState as AuthEvent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class AuthenticationEventsManager(
    private val baseModuleApplication: AppContext,
    private val onSignIn: () -> Unit,
    private val onSignedInLegacy: (Map<String, String>) -> Unit,
    private val onSignOut: () -> Unit
) {

    suspend fun registerAuthenticationEvents() {
        // Returns without collecting when the context is not a GlobalRetailApplication.
        val app = baseModuleApplication as? GlobalRetailApplication ?: return
        app.authEvents.collect { event ->
            when (event) {
                is AuthEvent.SignedInLegacy -> {
                    onSignedInLegacy(event.data)
                    app.refreshAuthSession()
                }
                is AuthEvent.SignedIn -> {
                    onSignIn()
                    app.refreshAuthSession()
                }
                is AuthEvent.SignedOut -> {
                    onSignOut()
                    app.refreshAuthSession()
                }
                else -> Unit
            }
        }
    }
}
