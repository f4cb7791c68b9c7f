/*
 * Unwraps each Event from the source flow and forwards its Unit content downstream.
 */
package au.com.sollatra.globalapp

import app.events2.Event
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@Instrumented
class RegisterInstallationMapNotNullFlow(
    private val source: Flow<Event<Unit>>
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The ?.let emits only when getContentIfNotHandled returns non-null, so events that yield
        // null are skipped.
        source.collect { event: Event<Unit> ->
            event.getContentIfNotHandled()?.let { collector.emit(it) }
        }
    }
}
