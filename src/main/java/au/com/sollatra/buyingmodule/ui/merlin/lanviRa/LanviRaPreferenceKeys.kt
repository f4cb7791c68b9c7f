package au.com.sollatra.buyingmodule.ui.merlin.lanviRa

import androidx.datastore.preferences.core.stringPreferencesKey

object LanviRaPreferenceKeys {
    /**
     * The string is the stored key; renaming it loses the saved value.
     */
    val sharedGroupPostBackKey = stringPreferencesKey("sharedGroupPostBackLanviRa")
}
