package au.com.sollatra.authentication.manager

import au.com.sollatra.authentication.model.StoredToken
import au.com.sollatra.authentication.storage.SecureTokenStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * Provides session management for a single (default) user.
 * Caches stored tokens in memory.
 *
 * This manager intentionally limits functionality to a default user session,
 * throwing exceptions if multiple-user parameters are provided.
 *
 * Supports both in-memory and secure persistent storage.
 */
class SessionManager(private val secureTokenStorage: SecureTokenStorage) {

    /**
     * The cache is held in the companion, so every SessionManager instance shares it, and each new
     * instance's init clears entries cached by the others.
     */
    companion object {
        private val tokenCache = ConcurrentHashMap<String, StoredToken>()
    }

    /**
     * Cache stored tokens that carry a legacy token during initialization
     */
    init {
        tokenCache.clear()

        val savedTokens = secureTokenStorage.loadAllTokens()
        for (token in savedTokens) {
            // Only tokens that carry a legacy token are cached at startup. Until saveToken runs in
            // this process, findDefaultUserToken sees only those tokens.
            if (token.legacyToken != null) {
                tokenCache[token.userKey] = token
            }
        }
    }

    /**
     * Clear session for the default user
     *
     * @param userKey Key to identify the user session (defaults to "default_user")
     */
    fun clearSession(userKey: String = "default_user") {
        // Storage is deleted before the cache, so a throwing delete leaves the cached token in
        // place.
        secureTokenStorage.deleteToken(userKey)
        tokenCache.remove(userKey)
    }

    /**
     * Find the default user's token in cache
     *
     * @return Default user's stored token or null
     */
    fun findDefaultUserToken(): StoredToken? {
        // This matches on each token's own userKey field, not on the map key.
        return tokenCache.values.firstOrNull { it.userKey == "default_user" }
    }

    /**
     * Migrate token from legacy storage, saving only to default user
     */
    fun migrateLegacyToken(legacyTokenData: Map<String, String>): String? {
        val legacyToken = legacyTokenData["token"]

        // With no cached default token, nothing is saved, but the legacy token is still returned.
        val storedToken = findDefaultUserToken()
        if (storedToken != null) {
            val newToken = storedToken.copy(legacyToken = legacyToken)
            saveToken(newToken)
        }

        return legacyToken
    }

    /**
     * Save token for default user
     *
     * @param token Token to save
     */
    fun saveToken(token: StoredToken) {
        // Save to secure storage
        secureTokenStorage.saveToken(token)
        // Cache token
        tokenCache[token.userKey] = token
    }

    /**
     * Validate user key to ensure multiple users aren't attempted
     */
    @Throws(MultipleUserNotSupportedException::class)
    fun requireDefaultUser(userKey: String) {
        if (userKey != "default_user") {
            throw MultipleUserNotSupportedException(
                "Multiple users not set and a non-default user was supplied"
            )
        }
    }

    /**
     * Exception to indicate multiple-user support is not enabled
     */
    class MultipleUserNotSupportedException(message: String) : Exception(message)
}
