/*
 * Forwards each permission-result map from the fragment's permissions helper to the inbox service,
 * launching one coroutine per map in the fragment's lifecycle scope.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import app.permission.flow.FlowEvents
import kotlinx.coroutines.launch

private fun launchDeviceSettingsUpdate(
    fragment: MerlinStockDetailsFragment,
    inboxService: IBelloInboxService?,
    event: Map<String, Boolean>
) {
    // Launching rather than calling directly keeps the collector from waiting on each update.
    fragment.lifecycleScope.launch {
        updateDeviceSettings(inboxService, event)
    }
}

internal suspend fun MerlinStockDetailsFragment.observeDeviceSettings(inboxService: IBelloInboxService?) {
    with(FlowEvents) { permissionsHelper.observeResults().collectEvents {
        launchDeviceSettingsUpdate(this@observeDeviceSettings, inboxService, it)
    } }
}
