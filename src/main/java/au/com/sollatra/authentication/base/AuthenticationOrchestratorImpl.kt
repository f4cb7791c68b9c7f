/*
 * Implements the orchestrator mostly by delegation. OAuth steps, login, Glide actions, legacy
 * migration and logout go to the flow coordinator, and token refresh goes to the refresh manager.
 * Startup goes to the initializer, while token reads, sign-in checks and clearing go to the user
 * state repository. Migration state is worked out here from the stored token. initialize is not
 * part of the interface, so code holding only the interface type cannot trigger startup through
 * it.
 */
package au.com.sollatra.authentication.base

import android.content.Context
import android.content.Intent
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.MigrationState
import au.com.sollatra.authentication.base.AuthenticationOrchestrator.TokenType
import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.manager.TokenRefreshManager
import au.com.sollatra.authentication.model.GlideExecutionAction
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator
import kotlinx.coroutines.flow.StateFlow
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.repository.UserStateRepository

class AuthenticationOrchestratorImpl(
    private val context: Context,
    private val authUrl: String,
    private val userStateRepository: UserStateRepository,
    private val oauthFlowCoordinator: OAuthFlowCoordinator,
    private val tokenRefreshManager: TokenRefreshManager,
    private val authenticationInitializer: AuthenticationInitializer
) : AuthenticationOrchestrator {

    /**
     * Captured once at construction, so getAuthStateFlow always returns this same flow instance.
     */
    private val authStateFlow: StateFlow<AuthState> = userStateRepository.getAuthStateFlow()

    /**
     * userKey is ignored; the repository's single sign-in answer is returned for any key.
     */
    override fun isSignedIn(userKey: String): Boolean {
        return userStateRepository.isSignedIn()
    }

    override fun clearUserState() {
        userStateRepository.clearAll()
    }

    override fun startOAuthFlow(onComplete: (() -> Unit)?) {
        oauthFlowCoordinator.startOAuthFlow(onComplete)
    }

    override fun handleAuthResponse(intent: Intent) {
        oauthFlowCoordinator.handleAuthResponse(intent)
    }

    fun initialize() {
        authenticationInitializer.initialize()
    }


    /**
     * Each branch reads the stored token again and returns null when nothing is stored or that
     * field is null.
     */
    override fun getToken(type: TokenType): String? {
        return when (type) {
            TokenType.ACCESS_TOKEN -> userStateRepository.getStoredToken()?.accessToken
            TokenType.ID_TOKEN -> userStateRepository.getStoredToken()?.idToken
            TokenType.REFRESH_TOKEN -> userStateRepository.getStoredToken()?.refreshToken
            TokenType.LEGACY_TOKEN -> userStateRepository.getStoredToken()?.legacyToken
        }
    }

    /**
     * Declares the exception for Java callers; the exception itself comes from the coordinator.
     */
    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    override fun executeGlideAction(action: GlideExecutionAction, userKey: String) {
        oauthFlowCoordinator.executeGlideAction(context, authUrl, userKey, action)
    }

    override suspend fun refreshAccessToken(): String? {
        return tokenRefreshManager.refreshToken()
    }

    @Throws(SessionManager.MultipleUserNotSupportedException::class)
    override fun login(userKey: String) {
        oauthFlowCoordinator.login(context, authUrl, userKey)
    }

    /**
     * Outcomes: an empty string gives NONE and nothing is saved. With no stored token, a
     * legacy-only token is saved and LEGACY_ONLY is returned. If the stored token is not
     * legacy-only and holds legacyToken "abc", a call with "abc" gives GLOBAL_IDENTITY, while a
     * call with "xyz" gives NONE and writes nothing.
     */
    override fun migrateLegacyToken(legacyToken: String): MigrationState {
        if (legacyToken.isEmpty()) {
            return MigrationState.NONE
        }

        val storedToken = userStateRepository.getStoredToken()

        if (storedToken == null) {
            // Placeholder token: the OAuth fields are empty strings, expiresAt is 0, and the user
            // key is fixed to "default_user" whatever key callers use elsewhere.
            val token = StoredToken(
                accessToken = "",
                idToken = "",
                expiresAt = 0,
                refreshToken = "",
                userKey = "default_user",
                legacyToken = legacyToken,
                legacyOnly = true
            )
            userStateRepository.saveToken(token)
            return MigrationState.LEGACY_ONLY
        }

        // Any legacy-only stored token gives LEGACY_ONLY even when its legacy token differs from
        // the argument, and it is not replaced.
        if (storedToken.legacyOnly) {
            return MigrationState.LEGACY_ONLY
        }

        if (storedToken.legacyToken == legacyToken) {
            return MigrationState.GLOBAL_IDENTITY
        }

        return MigrationState.NONE
    }

    override fun logout(userKey: String, clearOnly: Boolean) {
        oauthFlowCoordinator.logout(userKey, clearOnly)
    }

    override fun clearCredentials() {
        userStateRepository.clear()
    }

    override fun getAuthStateFlow(): StateFlow<AuthState> {
        return authStateFlow
    }

    /**
     * Unlike migrateLegacyToken, this compares no legacy token: any stored token that is not
     * legacy-only counts as GLOBAL_IDENTITY.
     */
    override fun getMigrationState(): MigrationState {
        val storedToken = userStateRepository.getStoredToken()
        return if (storedToken != null) {
            if (storedToken.legacyOnly) {
                MigrationState.LEGACY_ONLY
            } else {
                MigrationState.GLOBAL_IDENTITY
            }
        } else {
            MigrationState.NONE
        }
    }

    override suspend fun migrateLegacyTokens(action: String, legacyTokenData: Map<String, String>) {
        oauthFlowCoordinator.migrateLegacyTokens(action, legacyTokenData)
    }

}
