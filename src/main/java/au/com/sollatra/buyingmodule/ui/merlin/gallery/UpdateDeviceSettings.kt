package au.com.sollatra.buyingmodule.ui.merlin.gallery

import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the device settings to the inbox service, if there is one.
 *
 * @param updates settings passed to [IBelloInboxService.updateDeviceSettings]
 */
internal suspend fun CoroutineScope.updateDeviceSettings(inboxService: IBelloInboxService?, updates: Map<String, Boolean>) {
    // A null service makes this a no-op, and the settings are dropped, not kept for later.
    inboxService?.updateDeviceSettings(updates)
}
