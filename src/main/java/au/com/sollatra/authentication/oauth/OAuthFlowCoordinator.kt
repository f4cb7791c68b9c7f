package au.com.sollatra.authentication.oauth

import android.content.Context
import android.content.Intent
import au.com.sollatra.authentication.logging.AppLogger
import au.com.sollatra.authentication.manager.AuthStateManager
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.model.UserAuthState
import au.com.sollatra.authentication.repository.UserStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

/**
 * Runs the OIDC sign-in: discovery, the authorization request in the browser, and, when the
 * redirect comes back through AuthResultActivity, the code-for-token exchange. The outcome is
 * saved as the default user's StoredToken and published as AuthState.Authenticated or
 * AuthState.Finished.
 */
class OAuthFlowCoordinator(
    private val context: Context,
    private val authUrl: String,
    private val coroutineScope: CoroutineScope,
    private val authStateManager: AuthStateManager,
    private val authServiceProvider: AuthorizationServiceProvider,
    private val sessionManager: SessionManager,
    private val userStateRepository: UserStateRepository
) {
    /** The action the running flow was started for; it travels back in AuthState.Authenticated. */
    @Volatile
    private var pendingAction: String = ACTION_LOGIN

    /** Called once when the running flow ends, whatever its outcome. */
    @Volatile
    private var onComplete: (() -> Unit)? = null

    fun startOAuthFlow(onComplete: (() -> Unit)?) {
        this.onComplete = onComplete
        login(context, authUrl, DEFAULT_USER)
    }

    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    fun login(context: Context, authUrl: String, userKey: String) {
        sessionManager.requireDefaultUser(userKey)
        authorize(context, authUrl, ACTION_LOGIN, emptyMap())
    }

    /** The identity provider runs the action after the user authenticates again. */
    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    fun executeGlideAction(context: Context, authUrl: String, userKey: String, action: GlideExecutionAction) {
        sessionManager.requireDefaultUser(userKey)
        authorize(
            context,
            authUrl,
            action.action.value,
            mapOf(PARAM_ACTION to action.action.value, PARAM_REQUEST_TYPE to action.requestType.value)
        )
    }

    private fun authorize(context: Context, authUrl: String, action: String, params: Map<String, String>) {
        pendingAction = action
        coroutineScope.launch {
            try {
                val configuration = authServiceProvider.fetchServiceConfiguration(authUrl)
                if (configuration == null) {
                    finish(AuthState.Finished(IllegalStateException("Identity provider configuration unavailable")))
                    return@launch
                }
                authStateManager.initializeAuthState(configuration)
                val request = authStateManager.buildAuthorizationRequest(
                    authStateManager.createOAuthConfig(configuration),
                    params,
                    context
                )
                authServiceProvider.startAuthorization(request, context)
            } catch (e: Exception) {
                AppLogger.error(TAG, "Could not start the authorization flow", e)
                finish(AuthState.Finished(e))
            }
        }
    }

    /**
     * Handles the redirect. A cancelled flow finishes without an error; any other failure carries
     * the exception.
     */
    fun handleAuthResponse(intent: Intent) {
        val response = AuthorizationResponse.fromIntent(intent)
        val exception = AuthorizationException.fromIntent(intent)
        if (response == null) {
            val cancelled = exception == null ||
                exception == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW
            finish(AuthState.Finished(if (cancelled) null else exception))
            return
        }
        authStateManager.updateAuthorizationResponse(response, exception)

        coroutineScope.launch {
            val tokenResponse = authServiceProvider.performTokenExchange(response)
            if (tokenResponse == null) {
                finish(AuthState.Finished(IllegalStateException("Token exchange failed")))
                return@launch
            }
            authStateManager.updateTokenResponse(tokenResponse, null)

            val previous = userStateRepository.getStoredToken()
            val token = StoredToken(
                accessToken = tokenResponse.accessToken.orEmpty(),
                idToken = tokenResponse.idToken.orEmpty(),
                expiresAt = tokenResponse.accessTokenExpirationTime ?: 0L,
                refreshToken = tokenResponse.refreshToken.orEmpty(),
                userKey = DEFAULT_USER,
                legacyToken = previous?.legacyToken
            )
            // The token is saved before the state is published, so observers find it.
            userStateRepository.saveToken(token)
            userStateRepository.updateAuthState(UserAuthState.Authenticated)
            finish(
                AuthState.Authenticated(
                    primary = AuthState.Credential(pendingAction, token.idToken),
                    secondary = tokenResponse.refreshToken?.let { AuthState.Credential(it) },
                    oldIdToken = previous?.idToken?.takeIf { it.isNotEmpty() }
                )
            )
        }
    }

    /**
     * clearOnly removes the session quietly; a full logout also publishes LoggedOut so the app
     * unregisters the device.
     */
    fun logout(userKey: String, clearOnly: Boolean) {
        authStateManager.clearAuthState()
        sessionManager.clearSession(userKey)
        userStateRepository.clearAll()
        if (!clearOnly) {
            userStateRepository.updateState(AuthState.LoggedOut())
        }
    }

    /** Stores the legacy token beside the OAuth session and publishes the legacy sign-in. */
    suspend fun migrateLegacyTokens(action: String, legacyTokenData: Map<String, String>) {
        val legacyToken = sessionManager.migrateLegacyToken(legacyTokenData)
        if (legacyToken == null) {
            AppLogger.warn(TAG, "No legacy token to migrate for $action")
            return
        }
        userStateRepository.updateState(AuthState.SignedInLegacy(legacyTokenData))
    }

    private fun finish(state: AuthState) {
        userStateRepository.updateState(state)
        val callback = onComplete
        onComplete = null
        callback?.invoke()
    }

    companion object {
        private const val TAG = "OAuthFlowCoordinator"
        private const val DEFAULT_USER = "default_user"
        private const val ACTION_LOGIN = "login"
        private const val PARAM_ACTION = "action"
        private const val PARAM_REQUEST_TYPE = "request_type"
    }
}
