/*
 * Holds the preference key under which a shared-group post-back string is stored.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel

import androidx.datastore.preferences.core.stringPreferencesKey

object SharedGroupPostBackKeys {
    val postBackKey = stringPreferencesKey("shared_group_post_back")
}
