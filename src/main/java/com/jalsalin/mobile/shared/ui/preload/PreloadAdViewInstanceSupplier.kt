/*
 * Hands out banner ad view instances, giving back a preloaded one from the cache when its request
 * params match and otherwise building and starting a new one. After each hand-out it purges
 * expired entries and asks the preload strategies which zones to load ahead, then creates and
 * starts those instances into the cache. The cache is the state shared by both paths:
 * createInstance takes matching instances out through removeInstance, and preloadIfNecessary fills
 * it.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.gamrequest.AdSize2
import app.gamrequest.GamRequestParams
import app.config6.AdZone
import app.logging.Logger
import com.jalsalin.mobile.shared.ui.AdRequestManager
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BannerInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.BreakpointMapTransformer
import kotlin.time.Duration

/** Manages the caching/preloading of ad view instances **/
internal class PreloadAdViewInstanceSupplier<V : Any> internal constructor(
    private val requestManager: AdRequestManager,
    private val strategies: List<PreloadStrategy>,
    maxInstances: Int?,
    timeToLive: Duration?,
) : BannerInstanceSupplier<V>() {

    /**
     * Sized by maxInstances and timeToLive and keyed by ParamsCacheMatcher, so a lookup hits only
     * an entry built from equal request params.
     */
    private val viewInstanceCache: FuseAdViewInstanceCache<V, BannerAdViewInstance<V>> = FuseAdViewInstanceCache(maxSize = maxInstances, duration = timeToLive)

    override suspend fun createInstance(
        factory: BannerInstanceFactory<V>,
        breakpointMapTransformer: BreakpointMapTransformer,
        zone: AdZone,
        sizes: List<AdSize2>,
        params: FuseAdViewParamsInternal?,
    ): BannerAdViewInstance<V> {
        // Built the same way as in preloadIfNecessary, so a preload matches a later request only
        // when ad unit, sizes and params all agree.
        val requestParams = GamRequestParams(
            adUnitId = zone.adUnitIdFor(params),
            adSizes = sizes,
            params = params,
        )
        val matcher = BannerAdViewInstance.ParamsCacheMatcher<V>(requestParams)

        // Passed to the strategies so they can tell a cache hit from a miss.
        var previousInstanceWasCached = false
        val viewInstance = viewInstanceCache.removeInstance(matcher)?.also { preloadedInstance ->
            previousInstanceWasCached = true
            Logger.log("Retrieved preloaded instance [${zone.zoneName()}]")
        } ?: run {
            createViewInstance(factory, zone, sizes, params)
        }

        // Runs on both a hit and a miss, so a consumed preload can be replaced; since it suspends,
        // the caller gets its instance only after preloading finishes.
        preloadIfNecessary(factory, breakpointMapTransformer, zone,previousInstanceWasCached, params)
        return viewInstance
    }

    private fun createViewInstance(instanceFactory: BannerInstanceFactory<V>, zone: AdZone, sizes: List<AdSize2>, params: FuseAdViewParamsInternal?): BannerAdViewInstance<V> {
        // Every instance, whether handed out directly or preloaded, is started with requestManager
        // before it leaves this method.
        return instanceFactory.createInstance(zone, sizes, params).also { instance -> instance.start(requestManager) }
    }

    private suspend fun preloadIfNecessary(
        instanceFactory: BannerInstanceFactory<V>,
        breakpointMapTransformer: BreakpointMapTransformer,
        zone: AdZone,
        previousInstanceWasCached: Boolean,
        params: FuseAdViewParamsInternal?,
    ) {
        // Expired entries are dropped before any new preload is checked or saved.
        viewInstanceCache.purgeExpired()
        strategies.forEach { strategy ->
            val preloads = strategy.resolvePreloads(zone, params, previousInstanceWasCached)
            preloads.forEach { preload ->
                val filteredSizes = breakpointMapTransformer.filterSizes(preload.zone.sizeKey()) ?: return@forEach
                val requestParams = GamRequestParams(
                    adUnitId = preload.zone.adUnitIdFor(preload.params),
                    adSizes = filteredSizes,
                    params = preload.params,
                )
                val matcher = BannerAdViewInstance.ParamsCacheMatcher<V>(requestParams)

                // The presence check and the save run under one lock, so a second instance with the
                // same params is not cached; an expired or errored match is replaced. "Preloaded" is
                // logged only when saveIfAbsent reports true.
                if (viewInstanceCache.saveIfAbsent(matcher) {
                        createViewInstance(instanceFactory, preload.zone, filteredSizes, preload.params)
                    }) {
                    Logger.log("Preloaded zone [${preload.zone.zoneName()}]")
                }
            }
            // Only the first strategy that resolves any preloads is applied
            if (preloads.isNotEmpty()) return
        }
    }
}
