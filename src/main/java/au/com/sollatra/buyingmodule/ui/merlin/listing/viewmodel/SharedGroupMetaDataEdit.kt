package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import androidx.datastore.preferences.core.MutablePreferences

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SharedGroupMetaDataEdit(private val value: String?) {

    suspend operator fun invoke(preferencesMutable: MutablePreferences) {

        // A null value removes the key; otherwise the value is stored
        // as it is.
        if (value == null) {
            preferencesMutable.remove(SharedGroupPostBackKeys.postBackKey)
        } else {
            preferencesMutable[SharedGroupPostBackKeys.postBackKey] = value
        }

    }

}
