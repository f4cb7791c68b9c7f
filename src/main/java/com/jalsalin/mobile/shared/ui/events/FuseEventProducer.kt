/*
 * Builds AdEvents with a context from the set provider, logs them and publishes them on a
 * SharedFlow, working on a default-dispatcher scope. emit does nothing until setContextProvider is
 * called, and release drops the provider and cancels pending emits.
 */
package com.jalsalin.mobile.shared.ui.events

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import app.config.di.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Instrumented
class FuseEventProducer(
    dispatchers: CoroutineDispatchers,
    replay: Int = 0
) : EventEmitter {

    private val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.default +
                LoggingExceptionHandler(FuseEventProducer::class.simpleName)
        )
    /**
     * With replay 0, collectors see only events published after they subscribe, and events
     * published with no collector are lost.
     */
    private val mutableEvents = MutableSharedFlow<AdEvent>(replay = replay)
    val events = mutableEvents.asSharedFlow()

    private var contextProvider: EventContextProvider? = null

    fun release() {
        contextProvider = null
        scope.cancel()
    }

    fun setContextProvider(contextProvider: EventContextProvider) {
        this.contextProvider = contextProvider
    }

    // Events are dropped while no context provider is set.
    override fun emit(eventBuilder: (EventContext) -> AdEvent) {
        val provider = contextProvider ?: return
        // The provider is captured before launch, so clearing it later does not affect an event
        // already launched, but cancelling the scope does.
        scope.launch {
            val event = eventBuilder(provider.provide())
            event.log()
            publish(event)
        }
    }

    suspend fun publish(event: AdEvent) {
        // Can suspend while collectors lag behind, which is why emit runs it inside a launched
        // coroutine.
        mutableEvents.emit(event)
    }
}
