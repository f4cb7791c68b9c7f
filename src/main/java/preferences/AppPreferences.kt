package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import au.com.sollatra.basemodule.GlobalHolder

/**
 * App-wide values kept on the device across launches.
 */
object AppPreferences {

    private const val PREFS_NAME = "app_preferences"
    private const val BACKGROUND_TIME = "background_time"

    private fun prefs(): SharedPreferences =
        GlobalHolder.requireInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** When the app last went to the background, in epoch milliseconds; -1 when it never has. */
    fun getBackgroundTime(): Long = prefs().getLong(BACKGROUND_TIME, -1L)

    fun setBackgroundTime(time: Long) {
        prefs().edit { putLong(BACKGROUND_TIME, time) }
    }
}
