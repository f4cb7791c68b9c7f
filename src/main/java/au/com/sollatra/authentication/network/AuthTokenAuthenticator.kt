/*
 * Handles OkHttp authentication challenges by refreshing the access token and retrying the failed
 * request once. It returns null, so the caller gets the original failed response, when the user is
 * signed out, when the migration state is not GLOBAL_IDENTITY, or when a retry has already failed.
 * A failed refresh, whether it returns a blank token or throws, clears the stored credentials.
 */
package au.com.sollatra.authentication.network

import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import au.com.sollatra.authentication.logging.AppLogger

@Instrumented
class AuthTokenAuthenticator(private val authManager: AuthenticationOrchestrator): Authenticator {

    companion object {
        private val logTag = AuthTokenAuthenticator::class.java.simpleName
    }

    /**
     * Counts this response plus every earlier one in its chain. The first 401 has no prior
     * response and gives 1. A 401 on the retry gives 2, which stops further attempts.
     */
    private fun Response.countPriorResponses(): Int {
        var priorResponse = priorResponse
        var result = 1
        while (priorResponse != null) {
            result++
            priorResponse = priorResponse?.priorResponse
        }
        return result
    }


    override fun authenticate(route: Route?, response: Response): Request? {
        AppLogger.debug(logTag, "authenticate() called - Response code: ${response.code}")

        if (!authManager.isSignedIn()) {
            AppLogger.debug(logTag, "user not logged in")
            return null
        }

        if (authManager.getMigrationState() != AuthenticationOrchestrator.MigrationState.GLOBAL_IDENTITY) {
            return null
        }

        if (response.countPriorResponses() >= 2) {
            AppLogger.debug(logTag, "Too many retries")
            return null
        }

        // Serializes refreshes from concurrently failing requests on this instance. runBlocking
        // holds the OkHttp thread until the suspending refresh returns, because authenticate must
        // return a request synchronously.
        synchronized(this) {
            try {
                AppLogger.debug(logTag, "Attempting to refresh token...")
                val newToken = runBlocking {
                    authManager.refreshAccessToken()
                }

                return if (!newToken.isNullOrBlank()) {
                    AppLogger.debug(logTag, "Token refreshed successfully, retrying request")
                    // The retry does not pass AuthHeaderInterceptor again, so the new token replaces
                    // the stale one in the header that interceptor sends it in.
                    response.request.newBuilder()
                        .header("X-GLIDE-AC", newToken)
                        .build()
                } else {
                    AppLogger.debug(logTag, "Token refresh returned null/empty token")
                    authManager.clearCredentials()
                    null
                }
            } catch (e: Exception) {
                AppLogger.debug(logTag, "Error during token refresh ${e.message}")
                authManager.clearCredentials()
                return null
            }
        }
    }

}
