/*
 * Gives code outside this file access to one Preferences DataStore named settings.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
/**
 * Returns the private delegate's store, so all callers use one settings file.
 */
val Context.dataStore2: DataStore<Preferences>
    get() {
        return this.dataStore
    }
