/*
 * Runs one token refresh at a time through AppAuth and writes the outcome to UserStateRepository.
 * refreshToken takes the mutex, reuses an active refresh job or starts a new one in
 * coroutineScope, and then awaits its result. performTokenRefresh returns null without calling
 * AppAuth when the user is logged out or pre-initialisation fails. Otherwise it suspends until
 * performActionWithFreshTokens calls back. It then either saves the merged token and sets
 * Authenticated, or clears the token and sets an Error state.
 */
package au.com.sollatra.authentication.manager

import au.com.sollatra.authentication.base.AuthenticationInitializer
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import au.com.sollatra.authentication.logging.AppLogger
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.model.UserAuthState
import au.com.sollatra.authentication.repository.UserStateRepository
import kotlin.coroutines.resume

@Instrumented
class TokenRefreshManager(
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceManager: AuthorizationServiceProvider,
    private val userStateRepository: UserStateRepository,
    private val authInitializer: AuthenticationInitializer
) {

    /**
     * Holds the last started refresh, so a caller that finds it still active awaits the same
     * result instead of starting another.
     */
    private var refreshJob: Deferred<String?>? = null

    private val mutex = Mutex()

    private suspend fun performTokenRefresh(): String? {
        if (!userStateRepository.isLoggedIn()) {
            return null;
        }
        
        // Check if AppAuth components are properly initialized
        val isAppAuthReady = authStateManager.hasAuthState() && authServiceManager.isInitialized()

        if (!isAppAuthReady) {
            AppLogger.log(TAG, "Initializing AppAuth components for token refresh...")
            val preInitSuccess = authInitializer.preInitialize()
            if (!preInitSuccess) {
                return null
            }
        }

        // Bridges AppAuth's callback into the coroutine: the function stays suspended until the
        // action runs, and each branch resumes it once.
        return suspendCancellableCoroutine { continuation ->
            authStateManager.performAuthorizationRequest(
                authServiceManager.getAuthService()
            ) { accessToken, idToken, exception ->
                if (accessToken != null) {
                    val existingToken = userStateRepository.currentToken()
                    val updatedToken = existingToken?.let {
                        val newExpiresAt = authStateManager.getAuthStateTimestamp()
                        // Example: a stored token has expiresAt 1000, the refresh gives access
                        // token B, and AuthState has no refresh token and an expiry of 5000. The
                        // saved copy then holds B, the old refresh token and expiresAt 5000. With
                        // no stored token, a new default_user token is built from AuthState
                        // values.
                        it.copy(accessToken = accessToken, refreshToken = authStateManager.getRefreshToken() ?: it.refreshToken, expiresAt = newExpiresAt ?: it.expiresAt)
                    } ?: StoredToken(
                            accessToken = accessToken,
                            refreshToken = authStateManager.getRefreshToken() ?: "",
                            expiresAt = authStateManager.getAuthStateTimestamp() ?: System.currentTimeMillis(),
                            idToken = idToken ?: "",
                            userKey = "default_user"
                    )

                    userStateRepository.saveToken(updatedToken)
                    userStateRepository.updateAuthState(UserAuthState.Authenticated)
                    continuation.resume(accessToken)
                } else {
                    AppLogger.log(TAG, "Token refresh returns empty")
                    // A failed refresh drops the saved token before the Error state is published,
                    // and the caller gets null.
                    userStateRepository.saveToken(null)
                    userStateRepository.updateAuthState(
                        UserAuthState.Error(
                            Exception("Token refresh failed: ${exception?.message}")
                        )
                    )
                    continuation.resume(null)
                }
            }
        }
    }

    suspend fun refreshToken(): String? {
        return mutex.withLock {
            // Check if there's already a refresh in progress
            refreshJob?.let { existingJob ->
                if (existingJob.isActive) {
                    AppLogger.log(TAG, "Token refresh already in progress, waiting...")
                    // withLock is inline, so this return leaves refreshToken directly and the lock
                    // is still released.
                    return existingJob.await()
                }
            }

            // Start a new refresh
            val newJob = coroutineScope.async {
                performTokenRefresh()
            }
            refreshJob = newJob
            newJob.await()
        }
    }

    companion object {
        private val TAG = TokenRefreshManager::class.java.simpleName
    }
}
