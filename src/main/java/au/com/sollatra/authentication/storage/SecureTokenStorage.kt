package au.com.sollatra.authentication.storage

import android.content.Context
import au.com.sollatra.authentication.model.StoredToken
import com.google.gson.Gson

/**
 * Keeps each user's StoredToken as JSON in the app's private preferences file, one entry per
 * userKey, so a session survives a restart.
 */
class SecureTokenStorage(context: Context) {

    private val preferences = context.applicationContext
        .getSharedPreferences(context.packageName + PREFERENCES_SUFFIX, Context.MODE_PRIVATE)
    private val gson = Gson()

    /** Entries that no longer parse are skipped. */
    fun loadAllTokens(): List<StoredToken> =
        preferences.all.values.mapNotNull { value ->
            (value as? String)?.let { runCatching { gson.fromJson(it, StoredToken::class.java) }.getOrNull() }
        }

    fun saveToken(token: StoredToken) {
        preferences.edit().putString(token.userKey, gson.toJson(token)).commit()
    }

    fun deleteToken(userKey: String) {
        preferences.edit().remove(userKey).commit()
    }

    companion object {
        private const val PREFERENCES_SUFFIX = ".authentication.tokens"
    }
}
