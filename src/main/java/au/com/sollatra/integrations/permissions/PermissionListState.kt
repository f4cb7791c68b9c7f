/*
 * Holds Compose state for a list of feature permissions and keeps each entry's grant flag in line
 * with a check the caller supplies. Every change replaces the whole list, so readers of
 * permissions see a new state value. togglePermission flips one entry and reports the change
 * through the toggle callbacks. refreshGrantStates re-reads every grant and may call onDone when
 * the list has exactly one entry.
 */
package au.com.sollatra.integrations.permissions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionStatus

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PermissionListState(
    permissions: List<PermissionStatus>,
    private val isPermissionGranted: (FeaturePermission) -> Boolean,
    val onPermissionToggledOn: (FeaturePermission, Boolean) -> Unit,
    private val onPermissionToggledOff: (FeaturePermission) -> Unit,
    val onDone: () -> Unit,
) {
    /**
     * The destructured isGranted is thrown away, so the starting grant always comes from
     * isPermissionGranted rather than from the list passed in.
     */
    private val permissionsState = mutableStateOf(
        permissions.map { (permission, isGranted, isOptional) ->
            PermissionStatus(
                permission = permission,
                isGranted = isPermissionGranted(permission),
                isOptional = isOptional,
            )
        },
    )

    /**
     * A delegated read of the state, so composables reading permissions recompose whenever
     * setPermissions swaps the list.
     */
    val permissions by permissionsState

    private fun setPermissions(permissions: List<PermissionStatus>) {
        permissionsState.value = permissions
    }

    /**
     * index must lie within the list, or the lookup throws. For example, toggling index 1 to true
     * in [A, B] stores B as granted and calls onPermissionToggledOn(B, true).
     */
    fun togglePermission(index: Int, checked: Boolean) {
        val permission = permissions[index].permission
        // The entry is flipped before the callback runs. A later refreshGrantStates replaces the
        // flag with whatever isPermissionGranted then reports.
        setPermissions(
            permissions.toMutableList().apply {
                set(index, get(index).copy(isGranted = checked))
            },
        )

        if (checked) {
            onPermissionToggledOn(permission, true)
        } else {
            onPermissionToggledOff(permission)
        }
    }

    /**
     * Keeps order and isOptional and changes only isGranted on each entry.
     */
    fun refreshGrantStates() {
        setPermissions(
            permissions.map { permissionStatus ->
                permissionStatus.copy(isGranted = isPermissionGranted(permissionStatus.permission))
            },
        )
        // A lone full-screen-intent permission finishes once granted, a lone microphone permission right away.
        if (permissions.size == 1) {
            val singlePermission = permissions.single()
            // For example, a lone full-screen-intent entry that is still ungranted leaves onDone
            // uncalled, and lists of two or more never call onDone here.
            if (singlePermission.permission is FeaturePermission.NonManifest.FullScreenIntent && singlePermission.isGranted) {
                onDone()
            } else if (singlePermission.permission is FeaturePermission.Manifest.Microphone) {
                onDone()
            }
        }
    }
}
