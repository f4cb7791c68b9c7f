/*
 * Lists the feature permissions a tenant needs on the running Android version and keeps only those
 * not reported as granted. Microphone is always listed, PostNotifications is added from API 33 and
 * FullScreenIntent from API 34. Each entry is paired with false.
 */
package app.permission.flow

import android.os.Build
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.FeaturePermission.Manifest
import au.com.sollatra.integrations.permissions.model.FeaturePermission.NonManifest

object TenantPermissions {

    /**
     * Get the permissions of [tenantName], each paired with false, that [hasPermission] does not report as granted.
     */
    internal fun getPermissionsForTenant(
        tenantName: String,
        hasPermission: ((FeaturePermission) -> Boolean)?,
    ): Set<Pair<FeaturePermission, Boolean>> {

        var permissionsForTenant: List<Pair<FeaturePermission, Boolean>> = listOf(
            Manifest
                .Microphone(tenantName) to false,
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsForTenant = permissionsForTenant +
                    listOf(
                        Manifest
                            .PostNotifications(tenantName, usePromptForContext = true) to false,
                    )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionsForTenant = permissionsForTenant + listOf(
                NonManifest.FullScreenIntent(tenantName) to false,
            )
        }

        // A null hasPermission counts every permission as not granted, so the whole list is
        // returned. For example, on API 34 with only Microphone granted, the result holds
        // PostNotifications and FullScreenIntent.
        return permissionsForTenant.filter { (featurePermission, _) ->
            !(hasPermission?.invoke(featurePermission) ?: false)
        }.toSet()
    }

}
