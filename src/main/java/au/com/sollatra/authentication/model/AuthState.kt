package au.com.sollatra.authentication.model

/**
 * The authentication state that the orchestrator publishes through getAuthStateFlow. The
 * application mirrors it into its auth events.
 */
sealed class AuthState {
    /** No session, nothing in progress. */
    data object Idle : AuthState()

    /** A stored session exists; AppAuth may still be setting up in the background. */
    data object Ready : AuthState()

    /**
     * The code was exchanged for tokens. primary carries the action the flow ran for (value) and
     * the new ID token (secret); secondary the refresh token; oldIdToken the ID token stored before.
     */
    data class Authenticated(
        val primary: Credential,
        val secondary: Credential? = null,
        val oldIdToken: String? = null
    ) : AuthState()

    /** A flow ended without tokens; error is null when the user cancelled. */
    data class Finished(val error: Exception? = null) : AuthState()

    /** The identity provider asks for a sign-in to run action with data. */
    data class SignInRequired(val action: String, val data: Map<String, String?>) : AuthState()

    /** The legacy token was migrated; data holds the legacy sign-in values. */
    data class SignedInLegacy(val data: Map<String, String>) : AuthState()

    data object SignedIn : AuthState()

    /** The session's tokens could no longer be refreshed. */
    data object Expired : AuthState()

    /** The stored session was cleared without a sign-out event. */
    data object SignedOut : AuthState()

    /** The user signed out; onComplete runs once the device is unregistered. */
    data class LoggedOut(val onComplete: (() -> Unit)? = null) : AuthState()

    data class Credential(val value: String, val secret: String? = null)
}
