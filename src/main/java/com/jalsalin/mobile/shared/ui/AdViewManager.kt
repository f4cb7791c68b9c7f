package com.jalsalin.mobile.shared.ui

import app.config.di.CoroutineDispatchers
import app.config.di.DefaultCoroutineDispatchers
import app.config6.FuseConfig
import com.jalsalin.mobile.shared.config.ConfigListenerSource
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdLoader
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenRequestParamsFactory
import com.jalsalin.mobile.shared.ui.fullscreen.RequestManagerFullScreenLoader
import com.jalsalin.mobile.shared.ui.preload.BannerInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadInstanceFactory
import com.jalsalin.mobile.shared.ui.preload.ZonePositionProvider
import kotlin.time.Duration

/**
 * Chooses, per config, how banner and full-screen instances are supplied: with preloading (a
 * cache filled ahead by the next-position strategy) when any zone of that kind has preload on,
 * else each instance is built and started when it is asked for.
 */
class AdViewManager<V : Any, A : Any>(
    private val configSource: ConfigListenerSource,
    private val requestManager: AdRequestManager,
    private val dispatchers: CoroutineDispatchers = DefaultCoroutineDispatchers(),
) : AdViewInstanceSupplierFactory<V, A> {

    var bannerInstanceSupplier: BannerInstanceSupplier<V> = PreloadInstanceFactory(requestManager)
        private set

    private var fullScreenLoader: FullScreenAdLoader<A> = RequestManagerFullScreenLoader(requestManager)

    private var fullScreenParamsFactory: FullScreenRequestParamsFactory? = null

    override fun createLoader(): FullScreenAdLoader<A> = fullScreenLoader

    fun configure(config: FuseConfig, fullScreenFactory: FullScreenAdFactory<A>) {
        (fullScreenLoader as? PreloadFullScreenAdViewInstanceSupplier<A>)?.let {
            it.cancel()
            configSource.removeListener(it)
        }
        fullScreenParamsFactory?.let { configSource.removeListener(it) }
        fullScreenParamsFactory = null
        val maxSize = config.cache?.size
        val duration = config.cache?.expiryDuration ?: Duration.INFINITE
        val strategies = listOf(ZonePositionProvider())

        val preloadBanners = config.zones.any { it.isPreloadEnabled && !it.isFullScreen() }
        bannerInstanceSupplier = if (preloadBanners) {
            PreloadAdViewInstanceSupplier(requestManager, strategies, maxSize, duration)
        } else {
            PreloadInstanceFactory(requestManager)
        }

        val preloadFullScreen = config.zones.any { it.isPreloadEnabled && it.isFullScreen() }
        fullScreenLoader = if (preloadFullScreen) {
            val paramsFactory = FullScreenRequestParamsFactory().also { it.onConfigChanged(config) }
            PreloadFullScreenAdViewInstanceSupplier(
                requestManager = requestManager,
                preloadFactory = fullScreenFactory,
                strategies = strategies,
                adTypeParamsSupplier = paramsFactory,
                dispatchers = dispatchers,
                maxSize = maxSize,
                duration = duration,
            ).also {
                configSource.addListener(paramsFactory)
                fullScreenParamsFactory = paramsFactory
                configSource.addListener(it)
                it.onConfigChanged(config)
            }
        } else {
            RequestManagerFullScreenLoader(requestManager)
        }
    }
}
