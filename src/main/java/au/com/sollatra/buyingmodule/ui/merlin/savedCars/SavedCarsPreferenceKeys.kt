/*
 * Defines one DataStore string preference key for storing and reading a value.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import androidx.datastore.preferences.core.stringPreferencesKey

object SavedCarsPreferenceKeys {
    val sharedGroupPostBackKey = stringPreferencesKey("sharedGroupPostBackLanviRa")
}
