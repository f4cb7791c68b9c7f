package au.com.sollatra.notificationsmodule.presentation.settings

import android.content.Context

/** The push token this app last saved for the member, kept in the notifications preferences. */
class TokenSettings(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getToken(): String? = preferences.getString(TOKEN_KEY, null)

    companion object {
        const val PREFERENCES = "notifications_token_settings"
        const val TOKEN_KEY = "registrationToken"
    }
}
