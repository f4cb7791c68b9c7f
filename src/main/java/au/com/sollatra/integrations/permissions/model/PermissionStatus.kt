/*
 * Serializable state of one permission; both flags default to false, meaning required and not
 * granted.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class PermissionStatus(
    val permission: FeaturePermission,
    val isGranted: Boolean = false,
    val isOptional: Boolean = false,
)
