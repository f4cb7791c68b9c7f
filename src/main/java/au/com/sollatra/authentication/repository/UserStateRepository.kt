package au.com.sollatra.authentication.repository

import au.com.sollatra.authentication.manager.SessionManager
import au.com.sollatra.authentication.model.AuthState
import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.model.UserAuthState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The signed-in user's state: the default user's stored token (through SessionManager), the
 * published AuthState and the outcome of the last token refresh.
 */
class UserStateRepository(private val sessionManager: SessionManager) {

    private val authState = MutableStateFlow<AuthState>(AuthState.Idle)
    private val userAuthState = MutableStateFlow<UserAuthState>(UserAuthState.Unknown)

    fun getAuthStateFlow(): StateFlow<AuthState> = authState.asStateFlow()

    fun updateState(state: AuthState) {
        authState.value = state
    }

    fun getUserAuthState(): StateFlow<UserAuthState> = userAuthState.asStateFlow()

    fun updateAuthState(state: UserAuthState) {
        userAuthState.value = state
    }

    fun getStoredToken(): StoredToken? = sessionManager.findDefaultUserToken()

    fun currentToken(): StoredToken? = getStoredToken()

    /** Saving null removes the default user's token. */
    fun saveToken(token: StoredToken?) {
        if (token == null) {
            sessionManager.clearSession()
        } else {
            sessionManager.saveToken(token)
        }
    }

    /** Signed in means an OAuth session is stored, not only a migrated legacy token. */
    fun isSignedIn(): Boolean = getStoredToken()?.let { !it.legacyOnly } ?: false

    /** Logged in means a stored session holds an access token that a refresh can renew. */
    fun isLoggedIn(): Boolean = getStoredToken()?.accessToken?.isNotEmpty() ?: false

    /** Removes the stored credentials; the user is then signed out. */
    fun clear() {
        sessionManager.clearSession()
        authState.value = AuthState.SignedOut
    }

    /** Removes the stored credentials and resets both states. */
    fun clearAll() {
        sessionManager.clearSession()
        userAuthState.value = UserAuthState.Unknown
        authState.value = AuthState.Idle
    }
}
