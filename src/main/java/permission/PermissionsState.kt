package permission

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A request for a set of runtime permissions; [launchRequest] asks for them all. */
class PermissionsState(private val launch: () -> Unit) {
    fun launchRequest() = launch()
}

/**
 * Remembers a request for [permissions]; [onResult] gets each permission with whether it was
 * granted.
 */
@Composable
fun rememberPermissionsState(
    permissions: List<String>,
    onResult: (Map<String, Boolean>) -> Unit
): PermissionsState {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onResult)
    return remember(launcher) { PermissionsState { launcher.launch(permissions.toTypedArray()) } }
}
