/*
 * Defines the two navigation targets as serializable singleton subtypes of one sealed class, so
 * callers can match them exhaustively.
 */
package au.com.sollatra.integrations.permissions.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
sealed class NavigationEvent {
    @Serializable
    @Instrumented
    data object AppSettings : NavigationEvent()

    @Serializable
    @Instrumented
    data object FullScreenIntentSettings : NavigationEvent()
}
