/*
 * Keeps a set of timeout listeners and lets subclasses, which receive loaded instances through
 * onInstanceLoaded, broadcast a timeout to all of them via dispatchTimeout. The set is bound to a
 * supervisor scope on the unconfined dispatcher with a logging exception handler.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class FullScreenAdNotifier<A>(dispatchers: CoroutineDispatchers) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.unconfined + LoggingExceptionHandler(this::class.simpleName))
    private val listeners = ScopedConcurrentSet<TimeoutListener>(scope)

    abstract fun onInstanceLoaded(instance: GamFullScreenAdInstance<A>)

    fun addListener(listener: TimeoutListener) {
        listeners.add(listener)
    }

    /**
     * Empties the listener set, then cancels the scope it was created with.
     */
    fun destroy() {
        listeners.clear()
        scope.cancel()
    }

    fun removeListener(listener: TimeoutListener) {
        listeners.remove(listener)
    }

    protected fun dispatchTimeout(timeoutMillis: Long?) = listeners.forEach {
        it.onTimeout(timeoutMillis)
    }

    interface TimeoutListener {
        fun onTimeout(timeoutMillis: Long?)
    }
}
