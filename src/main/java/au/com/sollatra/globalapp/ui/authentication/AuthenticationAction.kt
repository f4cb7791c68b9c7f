/*
 * Defines the closed set of actions the authentication flow can produce, so a when over
 * AuthenticationAction can cover every case without an else branch.
 */
package au.com.sollatra.globalapp.ui.authentication

import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal sealed class AuthenticationAction {
    @Instrumented
    data object Loading: AuthenticationAction()
    @Instrumented
    data object Idle: AuthenticationAction()
    @Instrumented
    data object ShowOnboarding: AuthenticationAction()
    @Instrumented
    data object SkipPreLogin: AuthenticationAction()
    @Instrumented
    data object Exit: AuthenticationAction()
    @Instrumented
    data object Cancelled: AuthenticationAction()
    @Instrumented
    data class Error(val exception: Exception): AuthenticationAction()
    @Instrumented
    data class ExecuteGlideAction(val action: GlideExecutionAction): AuthenticationAction()
    /**
     * Carries the error view data to show when the user is blocked.
     */
    @Instrumented
    data class ShowBlockedUser(val data: APIErrorViewData): AuthenticationAction()
    @Instrumented
    data object ExecuteSignOut: AuthenticationAction()
}
