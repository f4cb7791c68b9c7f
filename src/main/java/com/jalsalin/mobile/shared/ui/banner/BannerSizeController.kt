/*
 * Recomputes a view's ad sizes whenever its zone loads or its dimensions change, and publishes the
 * list and any zone error to size listeners. Both triggers go through computeSizes, which filters
 * the zone's breakpoint map with a BreakpointMapTransformer built from the window and view
 * dimensions. The result lands in an observable field that notifies listeners only for a non-null,
 * changed list. Each new listener receives the last list and the last error, and dispose
 * unregisters from both suppliers and cancels the scope.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.gamrequest.AdSize2
import app.gamrequest.AdSizeResolverProvider
import app.config.di.CoroutineDispatchers
import app.config6.AdZone
import app.config6.BreakpointMap
import com.jalsalin.mobile.shared.ui.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Matches the window and ad view dimensions to the breakpoints of a zone and publishes the resulting ad sizes.
 *
 * @property windowDimensionsSupplier supplies window dimensions.
 * @property adViewDimensionsSupplier supplies ad view dimensions.
 * @property fuseZoneSupplier supplies the zone to fetch breakpoints from.
 * @property gamSizeTransformerSupplier supplies the transformer to GAM ad sizes.
 */
class BannerSizeController(
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val fuseZoneSupplier: FuseAdViewInstance,
    private val gamSizeTransformerSupplier: AdSizeResolverProvider,
    private val eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers,
) {
    /**
     * The supervisor job keeps one failing child from cancelling the scope's other children, and
     * the unconfined dispatcher starts work on the calling thread.
     */
    private val scope =
        CoroutineScope(
            SupervisorJob() + dispatchers.unconfined + LoggingExceptionHandler(BannerSizeController::class.simpleName),
        )
    private val listeners: ScopedConcurrentSet<SizesListener> = ScopedConcurrentSet(scope)

    val currentSizes: List<AdSize2>?
        get() = sizes
    private var lastError: Throwable? = null

    /**
     * Starts as an empty list rather than null, so currentSizes is empty before any computation
     * and a computed empty list notifies nobody. A null result is stored but not published. After
     * that, currentSizes is null and new listeners get no sizes until a later non-null list, which
     * then always notifies because it differs from null.
     */
    private var sizes: List<AdSize2>? by Delegates.observable<List<AdSize2>?>(emptyList<AdSize2>()) { _, oldValue, newValue ->
        if (newValue != null && newValue != oldValue) {
            listeners.forEach {
                it.onSizesChanged(newValue)
            }
        }
    }

    private val zoneListener =
        object : FuseAdViewInstance.FuseAdViewListener {
            override fun onError(error: Throwable) {
                // Kept so that addListener can replay the error to listeners added later.
                lastError = error
                listeners.forEach {
                    it.onError(error)
                }
            }

            override fun onZoneLoaded(zone: AdZone) {
                // Clearing affects only later listeners; listeners already told of the error get
                // no separate notice, only new sizes if the list changes.
                lastError = null
                // Unlike computeInitialSizes, this path assigns a null result too, which replaces
                // any earlier list.
                sizes =
                    computeSizes(
                        dimensions = windowDimensionsSupplier.windowDimensions,
                        viewWidth = adViewDimensionsSupplier.width,
                        viewHeight = adViewDimensionsSupplier.height,
                        breakpointMap = zone.breakpointMap,
                        reason = "Zone changed",
                    )
            }
        }

    private val dimensionsListener =
        object : AdViewDimensionsSupplier.DimensionsListener {
            override fun onDimensionsChanged(
                width: FuseAdViewDimension,
                height: FuseAdViewDimension,
            ) {
                // Without a loaded zone there is no breakpoint map, so dimension changes are
                // ignored until onZoneLoaded recomputes with the suppliers' current dimensions.
                fuseZoneSupplier.getZone()?.let {
                    sizes =
                        computeSizes(
                            dimensions = windowDimensionsSupplier.windowDimensions,
                            viewWidth = width,
                            viewHeight = height,
                            breakpointMap = it.breakpointMap,
                            reason = "View dimensions changed",
                        )
                }
            }
        }

    /**
     * This block must stay below the listener properties, because Kotlin initializes them in
     * source order. Registering before the first computation means a change that arrives between
     * the two steps is not missed.
     */
    init {
        fuseZoneSupplier.addListener(zoneListener)
        adViewDimensionsSupplier.addListener(dimensionsListener)
        computeInitialSizes()
    }

    fun addListener(listener: SizesListener) {
        // Replays the current list and the last error to the new listener through the block given
        // to add.
        listeners.add(listener) {
            sizes?.let { listener.onSizesChanged(it) }
            lastError?.let { listener.onError(it) }
        }
    }

    /**
     * Takes a snapshot of the current window and view dimensions, and the returned transformer
     * does not follow later changes.
     */
    fun createBreakpointTransformer() =
        BreakpointMapTransformer(
            gamSizeTransformerSupplier = gamSizeTransformerSupplier,
            windowDimensions = windowDimensionsSupplier.windowDimensions,
            viewWidth = adViewDimensionsSupplier.width,
            viewHeight = adViewDimensionsSupplier.height,
        )

    fun dispose() {
        listeners.clear()
        adViewDimensionsSupplier.removeListener(dimensionsListener)
        fuseZoneSupplier.removeListener(zoneListener)
        scope.cancel()
    }

    private fun computeInitialSizes() {
        val initialSizes =
            fuseZoneSupplier.getZone()
                ?.let {
                    computeSizes(
                        dimensions = windowDimensionsSupplier.windowDimensions,
                        viewWidth = adViewDimensionsSupplier.width,
                        viewHeight = adViewDimensionsSupplier.height,
                        breakpointMap = it.breakpointMap,
                        reason = "Constructor",
                    )
                }
        // A null result leaves sizes at its starting empty list.
        initialSizes?.let { sizes = it }
    }

    /**
     * Returns null when either view dimension is unknown or no breakpoint matches the window
     * width. Only a non-null result is logged, tagged with the reason.
     */
    private fun computeSizes(
        dimensions: WindowDimensions,
        viewWidth: FuseAdViewDimension?,
        viewHeight: FuseAdViewDimension?,
        breakpointMap: BreakpointMap,
        reason: String,
    ) = BreakpointMapTransformer(
        gamSizeTransformerSupplier = gamSizeTransformerSupplier,
        windowDimensions = dimensions,
        viewWidth = viewWidth,
        viewHeight = viewHeight,
    ).filterSizes(breakpointMap)
        ?.also { result ->
            eventProducer?.log {
                "$reason: view dimensions [${viewWidth}x$viewHeight], " +
                    "window dimensions [${dimensions.describe()}] => sizes: $result"
            }
        }

    interface SizesListener {
        fun onSizesChanged(sizes: List<AdSize2>)

        fun onError(error: Any)
    }
}
