/*
 * Base for banner ad instances that derives the ad's height from the request sizes and zone, and
 * pushes each height change to height listeners. Subclasses supply loading, unloading, width
 * handling and a fallback height. onStart and onRefresh call into them and then recompute the
 * height, and its observable setter notifies listeners only when the value differs.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.gamrequest.GamRequestParams
import app.config.di.CoroutineDispatchers
import app.config6.AdZone
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.IdGenerator
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.properties.Delegates

abstract class BannerAdViewInstance<V> internal constructor(
    zone: AdZone,
    val requestParams: GamRequestParams,
    idGenerator: IdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<V>(
        zone,
        requestParams.adUnitId,
        requestParams.params,
        idGenerator,
        dispatchers,
    ),
    AdViewDimensionsSupplier.DimensionsListener {
    /**
     * Height used in the Limited case by updateAdHeight, when the zone is not unlimited and no
     * requested size is fluid.
     */
    protected abstract val fallbackHeight: Int

    abstract val isReady: Boolean

    private val heightListeners: ScopedConcurrentSet<HeightListener> =
        ScopedConcurrentSet(mainScope)
    var isActive = false

    /**
     * Starts as Limited(0u), so listeners added before the first updateAdHeight receive that
     * value, and assigning an equal value notifies no one.
     */
    protected var currentAdHeight: FuseAdViewDimension by Delegates.observable<FuseAdViewDimension>(FuseAdViewDimension.Limited(0u)) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            updateHeight(newValue)
        }
    }

    override fun getSections(): List<DebugSectionProvider.Section> = super.getSections() + requestParams.toDisplayItems()

    /**
     * Only the width is forwarded, and the height argument is ignored, because this class sets its
     * own height in updateAdHeight.
     */
    override fun onDimensionsChanged(
        width: FuseAdViewDimension,
        height: FuseAdViewDimension,
    ) {
        onWidthChanged(width)
    }

    protected abstract fun onLoad()

    protected abstract fun onUnload()

    abstract fun onWidthChanged(width: FuseAdViewDimension)

    fun addListener(listener: HeightListener) {
        // The block given to add hands the new listener the current height instead of leaving it
        // to wait for a change.
        heightListeners.add(listener) {
            listener.onHeightChanged(currentAdHeight)
        }
    }

    fun deliverCurrentHeight(listener: HeightListener) {
        listener.onHeightChanged(currentAdHeight)
    }

    override fun reset() {
        // Listeners are dropped before the base reset, so later height changes no longer reach
        // them.
        heightListeners.clear()
        isActive = false
        super.reset()
    }

    private fun updateHeight(newHeight: FuseAdViewDimension) {
        log { "New ad height [$newHeight]" }
        heightListeners.forEach { it.onHeightChanged(newHeight) }
    }

    protected fun updateAdHeight() {
        // A fluid size wins over the zone: any fluid entry in adSizes gives Unrestricted even in a
        // limited zone, while a limited zone without fluid sizes and a fallbackHeight of 250 gives
        // Limited(250u).
        currentAdHeight =
            when {
                requestParams.adSizes.any { it.isFluid } -> FuseAdViewDimension.Unrestricted
                !zone.isUnlimited -> FuseAdViewDimension.Limited(fallbackHeight.toUInt())
                else -> FuseAdViewDimension.Unrestricted
            }
    }

    override fun onRefresh() {
        onLoad()
        updateAdHeight()
    }

    abstract fun reload()

    /**
     * Impressions the ad platform does not count by itself (custom native formats) are recorded
     * here; banners and native ads count their own.
     */
    protected open fun recordImpression() {}

    override fun onDisplayed() {
        super.onDisplayed()
        recordImpression()
    }

    override fun onStart() {
        super.onStart()
        onUnload()
        updateAdHeight()
    }

    class ParamsCacheMatcher<V>(
        private val params: GamRequestParams,
    ) : FuseAdViewInstanceCache.InstanceMatcher<V, BannerAdViewInstance<V>> {
        /**
         * Uses ==, so cache reuse depends on how GamRequestParams defines equality.
         */
        override fun matches(instance: BannerAdViewInstance<V>) = instance.requestParams == params
    }
}
