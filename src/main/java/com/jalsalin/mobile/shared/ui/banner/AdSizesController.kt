/*
 * Combines zone updates from the FuseAdViewInstance, size updates from a BannerSizeController and
 * connectivity changes into one stream of zone-and-sizes pairs for AdSizesListeners. Each source
 * calls the private onSizesChanged, which drops incomplete pairs, suppresses repeats and caches
 * the last pair in lastResult. Zone errors are cached in lastError, so a listener added later is
 * first given the error or the cached pair. The init block registers all three callbacks, and
 * release removes them, disposes the size controller and cancels the scope that backs the listener
 * set.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.data.ConnectivityObserver2
import com.jalsalin.mobile.shared.ui.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.gamrequest.AdSize2 as AdSize
import app.gamrequest.AdSizeResolverProvider
import app.config.di.CoroutineDispatchers
import app.config6.AdZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@Instrumented
class AdSizesController(
    windowDimensionsSupplier: WindowDimensionsSupplier,
    adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val zoneSupplier: FuseAdViewInstance,
    sizeTransformerSupplier: AdSizeResolverProvider,
    eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers,
    private val networkStatusSupplier: ConnectivityObserver2?
) {
    private val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.unconfined +
                LoggingExceptionHandler(AdSizesController::class.simpleName)
        )

    /**
     * Last published pair: it is compared against to skip duplicates and replayed to newly added
     * listeners.
     */
    private var lastResult: Pair<AdZone, List<AdSize>>? = null
    /**
     * Owns the size computation; its currentSizes is read whenever a zone loads or the network
     * returns.
     */
    private val sizeRequester =
        BannerSizeController(
            windowDimensionsSupplier,
            adViewDimensionsSupplier,
            zoneSupplier,
            sizeTransformerSupplier,
            eventProducer,
            dispatchers
        )
    /**
     * Set by a zone error and cleared by the next zone load; while it is set, new listeners are
     * given only the error.
     */
    private var lastError: Throwable? = null
    private val listeners = ScopedConcurrentSet<AdSizesListener>(scope)

    private val zoneChangeCallback =
        object : FuseAdViewInstance.FuseAdViewListener {
            override fun onError(error: Throwable) {
                lastError = error
                listeners.forEach { it.onError(error) }
            }

            override fun onZoneLoaded(zone: AdZone) {
                lastError = null
                // currentSizes may still be null here, in which case onSizesChanged drops the
                // update until the size controller reports.
                onSizesChanged(zone, sizeRequester.currentSizes, false)
            }
        }

    private val sizesListener =
        object : BannerSizeController.SizesListener {
            override fun onError(error: Any) {
            }

            override fun onSizesChanged(sizes: List<AdSize>) {
                // getZone may return null before a zone has loaded, and the update is then
                // dropped.
                this@AdSizesController.onSizesChanged(zoneSupplier.getZone(), sizes, false)
            }
        }

    // Re-publishes the current sizes once the network is back.
    private val networkListener =
        object : ConnectivityObserver2.ConnectivityListener {
            override fun onConnectivityChanged(isConnected: Boolean) {
                if (isConnected) {
                    // Passing true skips the duplicate check, so listeners hear the same pair
                    // again with networkRequired set.
                    onSizesChanged(zoneSupplier.getZone(), sizeRequester.currentSizes, true)
                }
            }
        }

    @Instrumented
    interface AdSizesListener {
        fun onSizes(zone: AdZone, sizes: List<AdSize>, networkRequired: Boolean)

        fun onError(error: Throwable)
    }

    init {
        zoneSupplier.addListener(zoneChangeCallback)

        sizeRequester.addListener(sizesListener)
        networkStatusSupplier?.addListener(networkListener)
    }

    private fun onSizesChanged(zone: AdZone?, sizes: List<AdSize>?, networkRecheck: Boolean) {
        if (zone == null || sizes == null) return
        // Uses equality on the zone and the list: a second (Z, [320x50]) with networkRecheck false
        // returns here, while the same pair with true is sent again.
        if (lastResult?.first == zone && lastResult?.second == sizes && !networkRecheck) return
        lastResult = Pair(zone, sizes)
        // Unlike the replay in notifyResult, live updates are sent even when the list is empty.
        listeners.forEach { listener ->
            listener.onSizes(zone, sizes, networkRecheck)
        }
    }

    fun addListener(listener: AdSizesListener) {
        // The callback given with the add replays the cached error or result to this listener
        // alone.
        listeners.add(listener) { notifyResult(listener) }
    }

    fun release() {
        // Listeners are cleared first so teardown of the sources sends them nothing, and the scope
        // is cancelled last.
        listeners.clear()
        zoneSupplier.removeListener(zoneChangeCallback)
        sizeRequester.dispose()
        networkStatusSupplier?.removeListener(networkListener)
        scope.cancel()
    }

    val state: BreakpointMapTransformer
        get() = sizeRequester.createBreakpointTransformer()

    // Replays the last error, or the last result when it is usable.
    private fun notifyResult(listener: AdSizesListener) {
        if (lastError != null) {
            listener.onError(lastError!!)
        } else if (lastResult != null) {
            val zone = lastResult?.first ?: return
            val sizes = lastResult?.second ?: return
            // A zone with allowsEmptySizes false and an empty cached list replays nothing to the
            // new listener.
            if (zone.allowsEmptySizes || sizes.isNotEmpty()) {
                listener.onSizes(zone, sizes, false)
            }
        }
    }
}
