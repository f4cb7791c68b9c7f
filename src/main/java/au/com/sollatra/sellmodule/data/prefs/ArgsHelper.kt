package au.com.sollatra.sellmodule.data.prefs

import android.content.Context
import android.content.SharedPreferences
import au.com.sollatra.basemodule.AppContextHolder

/**
 * The legacy sell screens' stored flags (such as the create-ad screen's "the sliding pane was shown"), kept in the
 * app's private preferences file "sell_preferences".
 */
object ArgsHelper {
    private const val PREFERENCES_NAME = "sell_preferences"
    private var context: Context? = null

    /** Keeps the given context's application, for a store asked for before the application is set (NotificationHelper). */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The store over the application's preferences, or null before the application is created. */
    @JvmStatic
    fun getPreferences(): PreferenceStore? =
        (AppContextHolder.getAppContext() ?: context)?.let { PreferenceStore(it.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)) }

    class PreferenceStore(private val preferences: SharedPreferences) {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

        fun putBoolean(key: String, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }
}
