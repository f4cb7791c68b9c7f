/*
 * Sets the starting auth state from whether the session manager holds a default user token: Ready
 * when it does, Idle when it does not. With a session present, it launches a coroutine on the
 * supplied scope that reads the stored token from the user state repository and asks the
 * authorization service provider to set itself up for that session, then logs the outcome.
 * preInitialize runs the same setup inside the caller's suspend call and returns the result
 * instead of logging it.
 */
package au.com.sollatra.authentication.base

import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import au.com.sollatra.authentication.logging.AppLogger
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.authentication.repository.UserStateRepository

class AuthenticationInitializer(
    private val authUrl: String,
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceManager: AuthorizationServiceProvider,
    private val userStateRepository: UserStateRepository,
    private val sessionManager: SessionManager
) {

    /**
     * The state is updated before the background setup is launched, so observers see Ready at once
     * and this call returns without waiting for the setup.
     */
    fun initialize() {
        val existingToken = sessionManager.findDefaultUserToken()
        if (existingToken != null) {
            userStateRepository.updateState(AuthState.Ready)
            initializeAppAuthForExistingSession()
        } else {
            userStateRepository.updateState(AuthState.Idle)
        }
    }

    private fun initializeAppAuthForExistingSession() {
        // Setup is skipped only when both an auth state exists and the service is already
        // initialized; if either is missing, the setup is launched again.
        if (authStateManager.hasAuthState() && authServiceManager.isInitialized()) {
            return
        }

        coroutineScope.launch {
            try {
                // The token is read from the repository, not from the session manager checked in
                // initialize; if the repository has none, the coroutine ends without logging
                // anything.
                val token = userStateRepository.getStoredToken() ?: return@launch
                val success = authServiceManager.initializeForExistingSession(
                    authUrl = authUrl,
                    existingToken = token,
                    authStateManager = authStateManager
                )
                if (success) {
                    AppLogger.info(
                        TAG,
                        "AppAuth components pre-initialized on startup"
                    )
                } else {
                    AppLogger.warn(
                        TAG,
                        "Failed to pre-initialize AppAuth components on startup"
                    )
                }
            } catch (e: Exception) {
                AppLogger.error(
                    TAG,
                    "Error during startup initialization",
                    e
                )
            }
        }
    }

    /**
     * Unlike the startup path, this has no already-initialized check and no try/catch, so
     * exceptions reach the caller; returns false when no token is stored.
     */
    suspend fun preInitialize(): Boolean {
        val token = userStateRepository.getStoredToken() ?: return false
        return authServiceManager.initializeForExistingSession(
            authUrl = authUrl,
            existingToken = token,
            authStateManager = authStateManager
        )
    }

    companion object {
        private const val TAG = "AuthenticationInitializer"
    }
}
