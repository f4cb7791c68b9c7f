package au.com.sollatra.buyingmodule.util.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The buying module's stored values (the member's contact details, the postcode for distance
 * searches, the listing page and query to come back to), kept in one private preferences file.
 * Writes are applied at once in memory and saved in the background.
 */
open class Preferences(private val prefs: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

    open fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    open fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    open fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    open fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun contains(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        const val FILE_NAME = "buying.preferences"
    }
}
