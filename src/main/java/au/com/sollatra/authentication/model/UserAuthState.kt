package au.com.sollatra.authentication.model

/**
 * The outcome of the last token refresh, kept by UserStateRepository beside the published
 * AuthState.
 */
sealed class UserAuthState {
    data object Unknown : UserAuthState()
    data object Authenticated : UserAuthState()
    data class Error(val exception: Exception) : UserAuthState()
}
