/*
 * Declares the authentication entry points the app calls: sign-in checks, starting and completing
 * the OAuth flow, token reads and refresh, login and logout, legacy token migration, and an
 * observable auth state. Methods that take a user key default it to "default_user".
 */
package au.com.sollatra.authentication.base

import android.content.Intent
import au.com.sollatra.authentication.model.GlideExecutionAction
import kotlinx.coroutines.flow.StateFlow
import au.com.sollatra.authentication.model.AuthState

interface AuthenticationOrchestrator {

    fun isSignedIn(userKey: String = "default_user"): Boolean
    fun clearUserState()

    fun startOAuthFlow(onComplete: (() -> Unit)? = null)
    fun handleAuthResponse(intent: Intent)

    fun getToken(type: TokenType): String?

    fun executeGlideAction(action: GlideExecutionAction, userKey: String = "default_user")
    suspend fun refreshAccessToken(): String?

    fun login(userKey: String = "default_user")

    fun migrateLegacyToken(legacyToken: String): MigrationState
    fun logout(userKey: String = "default_user", clearOnly: Boolean = false)

    fun clearCredentials()
    fun getAuthStateFlow(): StateFlow<AuthState>

    fun getMigrationState(): MigrationState

    suspend fun migrateLegacyTokens(action: String, legacyTokenData: Map<String, String>)

    /**
     * Selects which field of the stored token getToken returns.
     */
    enum class TokenType {
        ACCESS_TOKEN,
        ID_TOKEN,
        REFRESH_TOKEN,
        LEGACY_TOKEN
    }

    /**
     * Implementations report NONE when no usable token applies, LEGACY_ONLY when only a legacy
     * token is held, and GLOBAL_IDENTITY when a full token is held.
     */
    enum class MigrationState {
        NONE,
        LEGACY_ONLY,
        GLOBAL_IDENTITY
    }
}
