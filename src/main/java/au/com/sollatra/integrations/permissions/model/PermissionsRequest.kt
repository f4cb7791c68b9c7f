/*
 * Holds a tenant name, a set of permission statuses and a request context, serializable with
 * kotlinx.serialization.
 */
package au.com.sollatra.integrations.permissions.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionsRequest(
        val tenantName: String,
        val permissions: Set<PermissionStatus>,
        val context: PermissionRequestContext
)
