/*
 * Tracks the AdZone for one ad code and pushes it to FuseAdViewListener instances. Each
 * onConfigChanged looks the code up in the new FuseConfig, stores either the zone or a not-found
 * error, and sends that result to every registered listener. addListener also replays the stored
 * result to the new listener. destroy clears the listeners and cancels the scope the listener set
 * was built with.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.error.FuseAdViewZoneNotFoundException
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.CoroutineDispatchers
import app.config6.AdZone
import app.config6.FuseConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Instrumented
internal class AdViewZoneController(
    private val code: String,
    dispatchers: CoroutineDispatchers,
) : FuseAdViewInstance, ConfigListener {
    /**
     * SupervisorJob keeps one failing child from cancelling the whole scope, and uncaught errors
     * go to LoggingExceptionHandler; destroy cancels this scope.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.unconfined +
                LoggingExceptionHandler(
                    AdViewZoneController::class.simpleName,
                ),
        )
    private val listeners = ScopedConcurrentSet<FuseAdViewInstance.FuseAdViewListener>(scope)
    /**
     * After the first config, exactly one of zone and error is non-null; before it both are null,
     * so replayState sends nothing.
     */
    private var zone: AdZone? = null
    private var error: Throwable? = null

    override val adCode: String
        get() = code

    override fun getZone(): AdZone? = zone

    private fun replayState(listener: FuseAdViewInstance.FuseAdViewListener) {
        zone?.let { listener.onZoneLoaded(it) }
        error?.let { listener.onError(it) }
    }

    private fun dispatchZone() {
        zone?.let { z -> listeners.forEach { notifyZone(z, it) } }
    }

    private fun notifyZone(
        zone: AdZone,
        listener: FuseAdViewInstance.FuseAdViewListener,
    ) = listener.onZoneLoaded(zone)

    private fun dispatchError() {
        error?.let { e -> listeners.forEach { notifyError(e, it) } }
    }

    private fun notifyError(
        e: Throwable,
        listener: FuseAdViewInstance.FuseAdViewListener,
    ) = listener.onError(e)

    override fun addListener(listener: FuseAdViewInstance.FuseAdViewListener) {
        // The replayState callback lets a listener added after a config arrived still get the
        // current zone or error.
        listeners.add(listener) { replayState(listener) }
    }

    override fun removeListener(listener: FuseAdViewInstance.FuseAdViewListener) {
        listeners.remove(listener)
    }

    override fun onConfigChanged(config: FuseConfig) {
        val newZone = config.findZone(adCode)
        if (newZone != null) {
            zone = newZone
            error = null
            dispatchZone()
        } else {
            // Clearing zone makes getZone return null and keeps a stale zone from being replayed
            // beside the new error.
            zone = null
            error = FuseAdViewZoneNotFoundException(adCode)
            dispatchError()
        }
    }

    override fun destroy() {
        listeners.clear()
        scope.cancel()
    }
}
