package preferences

import android.content.Context
import au.com.sollatra.basemodule.AppContextHolder

/**
 * When the results screen's sticky footer ad was last closed, per ad key (the ad's make): the
 * footer stays hidden until a later day. Nothing is stored or read before the application exists.
 */
object TruskinPreferences {
    private const val FILE = "truskin_footer"

    private fun prefs() = AppContextHolder.current()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Stores [date] (yyyy-MM-dd) as the close date of the footer ad [key]; a null key stores nothing. */
    fun saveCloseDate(key: String?, date: String) {
        key ?: return
        prefs()?.edit()?.putString(key, date)?.apply()
    }

    /** The close date stored for [key], or null. */
    fun getCloseDate(key: String?): String? = key?.let { prefs()?.getString(it, null) }
}
