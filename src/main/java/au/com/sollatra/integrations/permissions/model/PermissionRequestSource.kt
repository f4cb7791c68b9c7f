/*
 * Serializable enum naming where in the app a permission request starts; its constants serialize
 * by name.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
enum class PermissionRequestSource {
    POST_ENQUIRY_TRIGGERS,
    PLACING_CALL,
    MISSED_CALL_NOTIFICATION,
    MEDIA_UPLOAD,
}
