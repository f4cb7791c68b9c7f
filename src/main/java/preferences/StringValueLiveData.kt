package preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/** The string stored under [key] (or [defaultValue]) as live data: the stored value while observed, then each change to it. */
fun SharedPreferences.observeStringValue(key: String, defaultValue: String): LiveData<String> =
    object : LiveData<String>() {
        // Held here: SharedPreferences keeps its listeners only weakly.
        private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) value = getString(key, defaultValue) ?: defaultValue
        }

        override fun onActive() {
            value = getString(key, defaultValue) ?: defaultValue
            registerOnSharedPreferenceChangeListener(changeListener)
        }

        override fun onInactive() {
            unregisterOnSharedPreferenceChangeListener(changeListener)
        }
    }
