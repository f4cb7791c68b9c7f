/*
 * Passes the settings map to the inbox service, doing nothing when no service is given.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.belloinboxmodule.service.IBelloInboxService

internal suspend fun updateDeviceSettings(inboxService: IBelloInboxService?, deviceSettings: Map<String, Boolean>) {
    inboxService?.updateDeviceSettings(deviceSettings)
}
