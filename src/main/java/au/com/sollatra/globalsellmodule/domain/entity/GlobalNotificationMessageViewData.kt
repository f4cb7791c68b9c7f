/*
 * Immutable, serializable holder for a type string, a message and an error message, each of which
 * may be null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class GlobalNotificationMessageViewData(
    val type: String?,
    val message: String?,
    val errorMessage: String?
) : Serializable
