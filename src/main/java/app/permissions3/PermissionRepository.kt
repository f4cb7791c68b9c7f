package app.permissions3

import app.events.ConsumableEvent
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import kotlinx.coroutines.flow.SharedFlow

/**
 * Single place to store permission states and gives access to the rest of the app
 */
internal interface PermissionRepository {
    /**
     * Updates permissions and triggers reload of permission flow
     */
    suspend fun updatePermissions(request: PermissionRequest2)

    /**
     * Each emission maps a device settings key to its granted flag, wrapped in a ConsumableEvent.
     */
    fun observePermissions(): SharedFlow<ConsumableEvent<Map<String, Boolean>>>

    /**
     * Both request shapes are reduced to that same key-to-granted map.
     */
    sealed class PermissionRequest2 {
        data class FeaturePermissionStatuses(val permissionStatusList: List<PermissionStatus>) :
            PermissionRequest2()

        data class PermissionsMap(val manifestPermissionGrantStatusMap: Map<String, Boolean>) :
            PermissionRequest2()
    }
}
