/*
 * Listens for settings maps from the fragment's permissionsHelper and passes each one to
 * updateDeviceSettings along with the inbox service.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.service.IBelloInboxService
import app.permission.flow.FlowEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.collectDeviceSettings(
    fragment: MerlinGalleryFragment,
    inboxService: IBelloInboxService?
) {
    with(FlowEvents) { fragment.permissionsHelper.observeResults().collectEvents { settingsMap ->
        fragment.lifecycleScope.launch {
            // Each map gets its own coroutine on the fragment's lifecycleScope, so pending updates
            // end with that lifecycle.
            updateDeviceSettings(inboxService, settingsMap)
        }
    } }
}
