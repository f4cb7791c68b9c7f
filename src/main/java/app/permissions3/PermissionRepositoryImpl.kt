/*
 * Keeps the latest permission-grant map, keyed by device settings key, in a shared flow that
 * observers collect. updatePermissions turns either request form into that map and emits it
 * through FlowEvents' emitEvent extension.
 */
package app.permissions3

import app.events.ConsumableEvent
import app.permission.flow.FlowEvents
import app.permissions3.PermissionRepository.PermissionRequest2
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class PermissionRepositoryImpl : PermissionRepository {
    /**
     * With replay = 1, a new collector immediately receives the most recent map; before the first
     * update it receives nothing.
     */
    private val mutableStatuses = MutableSharedFlow<ConsumableEvent<Map<String, Boolean>>>(replay = 1)
    private val statuses = mutableStatuses.asSharedFlow()
    override fun observePermissions(): SharedFlow<ConsumableEvent<Map<String, Boolean>>> {
        return statuses
    }

    override suspend fun updatePermissions(request: PermissionRequest2) {
        val permissionStatuses =
            when (request) {
                is PermissionRequest2.FeaturePermissionStatuses -> {
                    // Statuses with a null or blank key are filtered out first, so the !! only
                    // sees non-blank keys; for duplicate keys, associate keeps the last status.
                    request.permissionStatusList.filter { status -> !status.permission.deviceSettingsKey.isNullOrBlank() }.associate { status -> status.permission.deviceSettingsKey!! to status.isGranted }
                }

                is PermissionRequest2.PermissionsMap -> {
                    request.manifestPermissionGrantStatusMap.entries.mapNotNull { entry ->
                        val feature = FeaturePermission.Manifest.createForPermission(entry.key)
                        feature?.deviceSettingsKey?.let {
                            if (it.isNotBlank()) it to entry.value else null
                        }
                    }.toMap()
                }
            }
        // The map is emitted even when empty, so observers also receive a result where no entries
        // survived.
        with(FlowEvents) { mutableStatuses.emitEvent(permissionStatuses) }
    }
}
