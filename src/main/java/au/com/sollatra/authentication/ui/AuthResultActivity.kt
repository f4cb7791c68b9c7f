/*
 * Handles the return leg of authentication by passing the launching intent to the injected
 * orchestrator and then closing at once.
 */
package au.com.sollatra.authentication.ui

import android.os.Bundle
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject

@Instrumented
class AuthResultActivity : BaseAuthActivity() {
    @Inject
    lateinit var authenticationOrchestrator: AuthenticationOrchestrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The orchestrator must be injected by now, because reading the lateinit property unset
        // throws.
        authenticationOrchestrator.handleAuthResponse(intent)

        // Close this Activity once Auth is done.
        finish()
    }
}
