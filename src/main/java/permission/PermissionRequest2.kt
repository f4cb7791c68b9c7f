package permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class PermissionRequest private constructor(
    private val fragmentRef: WeakReference<Fragment>
) {

    /**
     * Temp cached requested permissions, reset after completion
     * */
    private val requestedPermissions = mutableListOf<Permission>()

    /**
     * Cached description if required
     * */
    private var description: String? = null
        private set

    /**
     * Temp cached permission grant callback, reset after completion
     * */
    private var onGranted: (Boolean) -> Unit = {}

    /**
     * Temp cached permissions results callback, reset after completion
     * */
    private var onResults: (Map<Permission, Boolean>) -> Unit = {}

    /**
     * Permissions request launcher, null if the fragment was already gone
     * */
    private val launcher: ActivityResultLauncher<Array<String>>?

    /**
     * Setting fragment and adding [ActivityResultLauncher] as needed
     * */
    init {
        // registerForActivityResult must run before the fragment is started, so create() belongs
        // in fragment init or onCreate; a later call throws IllegalStateException. The launcher is
        // null only when the fragment was already collected.
        launcher = fragmentRef.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grantResults: Map<String, Boolean> ->
            // RequestMultiplePermissions returns an empty map when the request is cancelled.
            // Every requested permission is then reported as denied.
            if (grantResults.isNotEmpty()) {
                onActivityResult(grantResults = grantResults)
            } else {
                onActivityResult(grantResults = collectPermissions().associateWith { false })
            }
        }
    }

    /**
     * @return true/false
     * Check states of stashed permissions, if all of them granted - return true
     * */
    private fun hasAllPermissions(fragment: Fragment): Boolean {
        // With no permissions added, all() returns true, so the callback gets true without any
        // request.
        return requestedPermissions.all { isGranted(permission = it, fragment = fragment) }
    }

    /**
     * @return Array<String>
     * Iterate over cached requested [Permission]s and collect into Array<String>
     * */
    private fun collectPermissions(): Array<String> {
        // prepare result - Permissions to String
        // - iterating every [Permission] -> get it's stored permissions and add in a list
        // - at the end turn out the list to the Array
        return requestedPermissions.fold(
            initial = arrayListOf<String>(),
            operation = { permissions, permission ->
                permissions.addAll(permission.permissions.toList())
                permissions
            }
        ).toTypedArray()
    }

    /**
     * No params and returns required
     * Method triggered after stashed permissions set
     * */
    private fun checkAndRequest() {
        // getting a fragment reference to use further
        fragmentRef.get()?.let { fragment ->
            // checking if permissions are already approved
            // so we don't need new approval
            val hasAllPermissions = hasAllPermissions(fragment = fragment)
            if (hasAllPermissions) {
                // permissions are approved - passing Boolean true to stored permission result
                // cb and clearing the list, resetting the request state
                notifyAlreadyGranted()
            } else {
                // Otherwise we need to request them
                launchRequest()
            }
        }
    }

    /**
     * @return [Boolean]
     * Check permission status using [ContextCompat], using [requireContext] to not pass it to a param
     * */
    private fun isPermissionGranted(fragment: Fragment, permission: String): Boolean {
        // check permission status using [ContextCompat], using [requireContext] to not pass it to a param
        val context = fragment.requireContext()
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * @return [Boolean]
     * Simple check if this permission is granted
     * */
    private fun isGranted(permission: Permission, fragment: Fragment): Boolean {
        // A Permission counts as granted only when every name in it is. For example,
        // LocationPermission needs both fine and coarse location.
        return permission.permissions.all { isPermissionGranted(fragment, it) }
    }

    /**
     * No params and returns required
     * Launching permissions request using [ActivityResultLauncher]
     * */
    private fun launchRequest() {
        // iterate permissions Permission -> flat to String
        // add into a list -> on completion turn out an Array<String>
        val permissions = collectPermissions()

        // launching permissions using [ActivityResultLauncher]
        launcher?.launch(permissions)
    }

    /**
     * No params and returns required
     * An event triggered if permissions are already approved
     * */
    private fun notifyAlreadyGranted() {
        // calling [onActivityResult] and passing permissions and their granted booleans
        onActivityResult(
            // same permissions as in the [launchRequest] permission request
            grantResults = collectPermissions().associateWith { true }
        )
    }

    /**
     * @params [grantResults] Map<String, Boolean>
     * An event triggered when permissions result.
     * Common for the launcher result and [notifyAlreadyGranted]
     * */
    private fun onActivityResult(grantResults: Map<String, Boolean>) {
        // if provided all granted -> triggering an [onGranted] without false in the arguments
        val isGranted = grantResults.values.all { granted -> granted }
        // True only when every returned name is granted. An empty map would also give true, but
        // that case is filtered out before this point.
        onGranted(isGranted)

        // passing the map of Permission/permissionGrant states
        // into the map Permission/permissionGrant state in the user screen
        onResults(
            grantResults.entries
                .groupBy({ mutable -> Permission.forPermission(permission = mutable.key) }, { it.value })
                .mapValues { entry -> entry.value.all { granted -> granted } }
        )

        // resetting the manager state for the next usage
        reset()
    }

    /**
     * Reset manager state for the next usage
     * */
    private fun reset() {
        // clearing the stored permissions
        requestedPermissions.clear()
        // clearing the stored permissions description
        description = null
        // resetting delegates
        onGranted = {}
        // Reset runs after every delivered result, so one instance can be reused for the next
        // request.
        onResults = {}
    }

    /**
     * Attach an [onGranted] delegate method and trigger a request
     * */
    fun requestWithCallback(callback: (Boolean) -> Unit) {
        onGranted = callback
        // This replaces any earlier callback. Nothing runs when the fragment is gone or the
        // launcher is null.
        checkAndRequest()
    }

    /**
     * @return this
     * Set as the description of stored permissions
     * */
    fun withDescription(description: String): PermissionRequest {
        this.description = description
        return this
    }

    /**
     * @return this
     * Add permissions to the request
     * */
    fun withPermissions(vararg permission: Permission): PermissionRequest {
        // Permissions accumulate until the next reset. A Permission added twice repeats its names
        // in the launched array.
        permission.forEach { permissionNow -> requestedPermissions.add(permissionNow) }
        return this
    }

    /**
     * Object used for preparing [PermissionRequest] instance
     * */
    companion object Factory2 {

        /**
         * @return PermissionRequest
         * Method used to prepare [PermissionRequest] instance
         * */
        fun from(fragment: Fragment): PermissionRequest {
            // The weak reference keeps this request from holding the fragment in memory.
            return PermissionRequest(WeakReference(fragment))
        }

    }

}
