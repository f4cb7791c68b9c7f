/*
 * Declares one source of navigation events, exposed as a shared flow.
 */
package au.com.sollatra.merlin.conversation.delegates

import au.com.sollatra.belloinboxmodule.navigation.NavigationEvent
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.SharedFlow

@Instrumented interface NavigationEventProvider {
    fun getNavigationEventFlow(): SharedFlow<NavigationEvent>
}
