package au.com.sollatra.authentication.model

/**
 * The tokens kept for one user session. expiresAt is the access token's expiry in epoch
 * milliseconds. A token migrated from the legacy sign-in before any OAuth sign-in holds only
 * legacyToken and has legacyOnly set.
 */
data class StoredToken(
    val accessToken: String,
    val idToken: String,
    val expiresAt: Long,
    val refreshToken: String,
    val userKey: String = "default_user",
    val legacyToken: String? = null,
    val legacyOnly: Boolean = false
)
