/*
 * Implements CallPermissionStore on the shared preferences store under fixed keys, passing false
 * as the default for each read.
 */
package app.ads.support

import app.prefs.PreferenceStore
import au.com.sollatra.basemodule.util.isNotNullOrFalse

class CallPermissionStoreImpl : CallPermissionStore {
    override fun getCallPermissionsShownOnBuyScreen(): Boolean {
        return PreferenceStore.getSharedPrefsStore()
            ?.readBoolean("callPermissionsShownOnBuyScreen", false)
            .isNotNullOrFalse()
    }

    override fun getHasEnquired(): Boolean {
        return PreferenceStore.getSharedPrefsStore()
            ?.readBoolean("hasEnquired", false)
            .isNotNullOrFalse()
    }

    override fun setCallPermissionsShownOnBuyScreen(
        wasCallPermissionPromptedOnBuyScreen: Boolean,
    ) {
        // If getSharedPrefsStore returns null, the safe call skips the write, so nothing is
        // stored.
        PreferenceStore.getSharedPrefsStore()?.writeBoolean(
            "callPermissionsShownOnBuyScreen",
            wasCallPermissionPromptedOnBuyScreen,
        )
    }
}
