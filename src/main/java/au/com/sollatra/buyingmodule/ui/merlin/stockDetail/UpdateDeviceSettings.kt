package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import au.com.sollatra.belloinboxmodule.service.IMiriVexService

internal suspend fun updateDeviceSettings(inboxService: IMiriVexService?, deviceSettings: Map<String, Boolean>) {
    // A null service silently skips the update.
    inboxService?.updateDeviceSettings(deviceSettings)
}
