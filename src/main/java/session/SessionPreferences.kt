package session

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sollatra.basemodule.GlobalHolder

/**
 * The id of the current app session (a new one starts after the app has been in the background a while).
 */
object SessionPreferences {

    private const val PREFS_NAME = "session_preferences"
    private const val SESSION_ID = "session_id"

    private fun prefs(): SharedPreferences =
        GlobalHolder.requireInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getSessionId(): String? = prefs().getString(SESSION_ID, null)

    fun setSessionId(id: String) {
        prefs().edit { putString(SESSION_ID, id) }
    }
}
