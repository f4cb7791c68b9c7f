/*
 * Wraps AppAuth for this module: it lazily owns one AuthorizationService, fetches the provider's
 * discovery configuration, exchanges authorization codes for tokens and launches the browser
 * sign-in flow. Callback-based AppAuth calls are turned into suspend functions through
 * suspendCancellableCoroutine and the callback classes, which report failures as null instead of
 * throwing. The service instance is shared state guarded by lock; dispose releases it, and a later
 * call recreates it. For a resumed session, configuration is fetched first and then handed to
 * AuthStateManager to rebuild the auth state from the stored token.
 */
package au.com.sollatra.authentication.oauth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.ui.AuthResultActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse
import au.com.sollatra.authentication.logging.AppLogger
import au.com.sollatra.authentication.model.StoredToken

@Instrumented
class AuthorizationServiceProvider(
    private val context: Context,
    // AppAuth's settings (connections, issuer checks); the default allows only https.
    private val appAuthConfiguration: AppAuthConfiguration = AppAuthConfiguration.DEFAULT,
) {
    private var authService: AuthorizationService? = null
    private val lock = Any()

    /**
     * Suspends until ConfigurationCallback resumes it and yields null when the discovery fetch
     * fails. The fetch uses the configured connection builder.
     */
    suspend fun fetchServiceConfiguration(
        authUrl: String
    ): AuthorizationServiceConfiguration? = suspendCancellableCoroutine { continuation ->
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(authUrl),
            ConfigurationCallback(continuation),
            appAuthConfiguration.connectionBuilder
        )
    }

    fun getAuthService(): AuthorizationService {
        synchronized(lock) {
            if (authService == null) {
                AppLogger.debug("ManagedAuthorizationService", "Creating new AuthorizationService instance")
                authService = AuthorizationService(context, appAuthConfiguration)
            }
            return authService!!
        }
    }

    /**
     * Returns false both when discovery yields null and when any step throws, so callers get a
     * single success flag. The OAuth config is built from the fetched configuration before
     * reconstruction because reconstructAuthState takes it as input.
     */
    suspend fun initializeForExistingSession(
        authUrl: String,
        existingToken: StoredToken,
        authStateManager: AuthStateManager,
    ): Boolean {
        return try {
            getAuthService() // Initialize service

            val configuration = fetchServiceConfiguration(authUrl)
            if (configuration == null) {
                AppLogger.warn("AuthorizationServiceManager", "Failed to fetch configuration for existing session")
                return false
            }

            val oauthConfig = authStateManager.createOAuthConfig(configuration)
            authStateManager.reconstructAuthState(configuration, existingToken, oauthConfig)

            AppLogger.debug("AuthorizationServiceManager", "AppAuth components initialized for existing session")
            true
        } catch (e: Exception) {
            AppLogger.error("AuthorizationServiceManager", "Error initializing for existing session", e)
            false
        }
    }

    suspend fun performTokenExchange(response: AuthorizationResponse): TokenResponse? {
        return suspendCancellableCoroutine { continuation ->
            getAuthService().performTokenRequest(response.createTokenExchangeRequest(), TokenExchangeCallback(continuation))
        }
    }

    /**
     * Success and cancellation use identical intents with request code 0, so both outcomes land in
     * resultActivityClass. The intents are mutable so that AppAuth can add the authorization
     * result to them. This context parameter, not the constructor's, builds the intents.
     */
    fun startAuthorization(
        authRequest: AuthorizationRequest,
        context: Context,
        resultActivityClass: Class<*> = AuthResultActivity::class.java
    ) {
        getAuthService().performAuthorizationRequest(
            authRequest,
            PendingIntent.getActivity(context, 0, Intent(context, resultActivityClass), PendingIntent.FLAG_MUTABLE),
            PendingIntent.getActivity(context, 0, Intent(context, resultActivityClass), PendingIntent.FLAG_MUTABLE)
        )
        AppLogger.debug("AuthorizationServiceManager", "Authorization flow started")
    }

    fun isInitialized() = synchronized(lock) { authService != null }

    fun dispose() {
        synchronized(lock) {
            authService?.let{
                AppLogger.debug("ManagedAuthorizationService", "Disposing AuthorizationService instance")
                it.dispose()
            }
            authService = null
        }
    }
}
