package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import androidx.datastore.preferences.core.MutablePreferences

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SharedGroupMetaDataEdit(private val value: String?) {

    suspend operator fun invoke(preferencesMutable: MutablePreferences) {

        // toString() turns a null value into the text "null", so the key is stored with that text
        // rather than removed.
        preferencesMutable[SharedGroupPostBackKeys.postBackKey] = value.toString()

    }

}
