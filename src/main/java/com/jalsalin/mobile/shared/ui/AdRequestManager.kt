package com.jalsalin.mobile.shared.ui

import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Decides when a started ad instance sends its request. Instances tell it when their view is
 * shown or hidden (destroyed), which ends their turn.
 */
interface AdRequestManager : FuseAdViewInstanceListener {
    fun request(instance: FuseBaseAdViewInstance<*>)
}

/** The request manager under the name the SDK object uses. */
typealias AdViewRequestManager = AdRequestManager

/**
 * Lets at most [maxConcurrent] instances load at a time; the others wait in request order. A
 * turn ends when the instance is ready or failed, or when its view is shown or hidden. All
 * bookkeeping runs on the main (unconfined) dispatcher.
 */
class QueuedAdViewRequestManager private constructor(
    private val maxConcurrent: Int,
    dispatchers: CoroutineDispatchers,
) : AdRequestManager {
    private val scope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined +
            LoggingExceptionHandler(QueuedAdViewRequestManager::class.simpleName)
    )
    private val waiting = ArrayDeque<FuseBaseAdViewInstance<*>>()
    private val running = mutableSetOf<FuseBaseAdViewInstance<*>>()

    override fun request(instance: FuseBaseAdViewInstance<*>) {
        scope.launch {
            if (instance !in waiting && instance !in running) waiting.addLast(instance)
            pump()
        }
    }

    override fun onAdViewShown(adViewInstance: FuseBaseAdViewInstance<*>) = finish(adViewInstance)

    override fun onAdViewHidden(adViewInstance: FuseBaseAdViewInstance<*>) = finish(adViewInstance)

    private fun finish(instance: FuseBaseAdViewInstance<*>) {
        scope.launch {
            waiting.remove(instance)
            if (running.remove(instance)) instance.isRunning = false
            pump()
        }
    }

    private fun pump() {
        while (running.size < maxConcurrent && waiting.isNotEmpty()) {
            val next = waiting.removeFirst()
            running += next
            next.isRunning = true
            start(next)
        }
    }

    private fun <V> start(instance: FuseBaseAdViewInstance<V>) {
        instance.addListener(object : AdViewListener<V> {
            override fun onStateChanged(state: AdViewState<V>) {
                if (state is AdViewState.ReadyState || state is AdViewState.ErrorState) finish(instance)
            }
        })
        instance.requestAd()
    }

    companion object {
        fun create(maxConcurrent: Int, dispatchers: CoroutineDispatchers): AdViewRequestManager =
            QueuedAdViewRequestManager(maxConcurrent, dispatchers)
    }
}
