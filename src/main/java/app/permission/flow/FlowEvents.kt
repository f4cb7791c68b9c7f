/*
 * Wraps values in ConsumableEvent when they are emitted to a shared flow, and unwraps them on
 * collection. A private collector hands each event's content to the callback only if that content
 * has not been handled yet, so already handled content is skipped.
 */
package app.permission.flow

import app.events.ConsumableEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

object FlowEvents {

    /**
     * Invokes [onEvenWithUnhandledContent] only for events whose content has not been handled yet.
     */
    suspend fun <T> Flow<ConsumableEvent<T>>.collectEvents(
        onEvenWithUnhandledContent: (T) -> Unit,
    ) {
        collect(EventCollector(onEvenWithUnhandledContent))
    }

    suspend fun <T> MutableSharedFlow<ConsumableEvent<T>>.emitEvent(event: T) {
        emit(ConsumableEvent(event))
    }

    private class EventCollector<T>(
        private val onEvent: (T) -> Unit
    ) : FlowCollector<ConsumableEvent<T>> {

        private suspend fun handleValue(event: ConsumableEvent<T>) {
            // When getContentIfNotHandled returns null, the callback is not invoked.
            event.getContentIfNotHandled()?.let { unhandledContent ->
                onEvent.invoke(unhandledContent)
            }
        }

        override suspend fun emit(value: ConsumableEvent<T>) {
            handleValue(value)
        }
    }
}
