package au.com.sollatra.globalapp

import auth.AuthState
import kotlinx.coroutines.flow.FlowCollector
import app.inbox.di.InboxServiceLocator

/**
 * Collects authentication state changes: forwards authenticated events to the application,
 * clears the membership session on logout, and publishes every state to the auth events flow.
 */
internal class AuthStateCollector<T : Any>(
    private val application: GlobalRetailApplication
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if T is not an AuthState.
        handleAuthState(value as AuthState)
    }

    suspend fun handleAuthState(authState: AuthState) {
        // States other than Authenticated and LoggedOut are only published.
        when (authState) {
            is AuthState.Authenticated -> GlobalRetailApplication.dispatchAuthEvent(application, authState)
            is AuthState.LoggedOut -> {
                // With no membership service, logout clears nothing.
                InboxServiceLocator.peekMembershipService()
                    ?.clearUserSession()
            }
            else -> {}
        }
        // Update auth events flow
        GlobalRetailApplication.getMutableAuthEvents(application).value = authState
    }
}
