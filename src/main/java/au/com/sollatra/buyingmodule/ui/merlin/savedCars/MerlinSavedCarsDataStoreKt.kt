/*
 * One preferences DataStore named "merlin_saved_cars", reached from any Context. The delegate
 * creates it on first access and reuses it after that.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "merlin_saved_cars")
