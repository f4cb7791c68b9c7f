/*
 * Declares how callers check, request and observe feature permissions. A caller requests with an
 * activity launcher, then passes the launched activity's result back through handleResult.
 */
package app.permissions2

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.events.ConsumableEvent
import androidx.activity.result.ActivityResult as PermissionResult
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.PermissionResultHandler
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.SharedFlow

// Public: the Merlin conversation's delegates expose it.
@Instrumented
interface PermissionsManager {

    /**
     * Events carry maps from string keys to granted flags, wrapped so each can be consumed once.
     */
    fun observeResults(): SharedFlow<ConsumableEvent<Map<String, Boolean>>>

    fun handleResult(result: PermissionResult)

    fun isGranted(permission: FeaturePermission): Boolean

    /**
     * In DefaultPermissionsManager, returns true when an activity was launched and false when
     * nothing was missing and the handler already ran.
     */
    fun requestPermissions(
        tenantName: String,
        permissionRequestContext: PermissionRequestContext,
        launcher: ActivityResultLauncher<Intent>,
        permissions: Set<PermissionStatus>,
        resultHandler: (PermissionResultHandler.() -> Unit)?,
    ): Boolean
}
