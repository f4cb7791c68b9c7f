/*
 * Checks permissions against the Context and launches a separate activity for those not yet
 * granted. requestPermissions stores a PermissionResultHandler in pendingRequest. handleResult
 * later passes the activity's result to it and clears it, so a result only reaches a handler after
 * a launch that returned true. When nothing needs asking, the callback runs at once and no
 * activity starts.
 */
package app.permissions2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.permissions3.PermissionRepository
import androidx.activity.result.ActivityResult as PermissionResult
import au.com.sollatra.integrations.permissions.PermissionResultHandler
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import authintent.IntentFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.json.Json

@Instrumented
internal class DefaultPermissionsManager(
    private val context: Context,
    private val packageName: String,
    deviceSettingsRepository: PermissionRepository,
) : PermissionsManager {

    /**
     * Only one handler is kept. A new request overwrites an earlier one that has not been
     * answered, and that earlier handler never gets its result.
     */
    private var pendingRequest: PermissionResultHandler? = null

    /**
     * Taken from the repository once, at construction, and returned unchanged by observeResults.
     */
    private val permissionResults = deviceSettingsRepository.observePermissions()

    override fun observeResults() = permissionResults

    /**
     * A result arriving with no pending handler is dropped. Clearing afterwards stops a second
     * result from reaching the same handler.
     */
    override fun handleResult(result: PermissionResult) {
        pendingRequest?.onResult(result)
        pendingRequest = null
    }

    override fun isGranted(permission: FeaturePermission) = context.isPermissionGranted(permission)

    override fun requestPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: (PermissionResultHandler.() -> Unit)?
    ): Boolean {
        // Prepare request
        val pre = permissions.filter {
            // Only keep permissions that are not granted yet
            !isGranted(it.permission)
        }.toSet().takeIf { it.isNotEmpty() }
        // Set the callback for the pending request
        PermissionResultHandler().also { handler ->
            resultHandler?.invoke(handler) ?: ignoreResult(handler)
            // Stored before any launch so handleResult can find it when the activity returns.
            pendingRequest = handler
        }
        // pre is null when the set was empty or every permission in it is already granted, so this
        // branch runs only if at least one is missing.
        if (!pre.isNullOrEmpty()) {
            // Process the remaining permissions in a new activity
            val intent = IntentFactory.permissionsRequestIntent(packageName = packageName)
            val requestData = PermissionsRequest(tenantName, pre, permissionRequestContext)
            // The request travels to the permissions activity as a JSON string under this extra
            // key.
            intent.putExtra(
                "PERMISSIONS_REQUEST_INTENT_DATA",
                Json.encodeToString(
                    serializer = PermissionsRequest.serializer(),
                    value = requestData,
                )
            )
            launcher.launch(intent)
            return true
        }
        // Nothing to ask: run the callback now and clear the handler, so a stray later
        // handleResult does nothing.
        pendingRequest?.invokeCallback()
        pendingRequest = null
        return false
    }

    /**
     * No-op used only when the caller passes no resultHandler.
     */
    private fun ignoreResult(result: PermissionResultHandler) {}
}
