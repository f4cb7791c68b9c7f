/*
 * Hands out full-screen ad instances: a cached instance is used when its request params match, and
 * otherwise one is built on demand. After each load, the strategies refill the cache. Config
 * changes also fill it in the background, one instance per eligible zone, built with
 * preloadFactory. Every instance is started with requestManager as soon as it is built. Caller
 * loads and the config coroutine share one cache, and cancel stops only that background scope.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import app.config6.FuseConfig
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.AdRequestManager
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdLoader
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenRequestParamsFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenAdInstance
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import app.config.di.CoroutineDispatchers
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger

internal class PreloadFullScreenAdViewInstanceSupplier<A : Any>(
	private val requestManager: AdRequestManager,
	private val preloadFactory: FullScreenAdFactory<A>,
	private val strategies: List<PreloadStrategy>,
	private val adTypeParamsSupplier: FullScreenRequestParamsFactory,
	private val dispatchers: CoroutineDispatchers,
	maxSize: Int?,
	duration: Duration,
) : FullScreenAdLoader<A>(), ConfigListener {

	/**
	 * Holds started instances keyed by their request params; maxSize and duration are passed
	 * straight to the cache.
	 */
	private val cache = FuseAdViewInstanceCache<A, GamFullScreenAdInstance<A>>(maxSize, duration)

	/**
	 * SupervisorJob keeps one failed config preload from cancelling the scope, so later config
	 * changes still launch; the handler logs the failure.
	 */
	private val scope = CoroutineScope(
		SupervisorJob() +
			dispatchers.default +
			LoggingExceptionHandler(PreloadFullScreenAdViewInstanceSupplier::class.simpleName)
	)

	// Only the first strategy that yields any results is applied
	private suspend fun preloadIfNecessary(
		factory: FullScreenAdFactory<A>,
		zone: AdZone,
		gamParams: GamFullScreenRequestParams,
		previousInstanceWasCached: Boolean
	) {
		// Expired entries are purged before any new strategy instances are saved.
		cache.purgeExpired()

		// With strategies [A, B], if A returns nothing and B returns two results, two instances
		// are saved and "by strategy B" is logged; later strategies are not asked.
		strategies.forEach { strategy ->
			val results = strategy.resolvePreloads(zone, gamParams.params, previousInstanceWasCached)

			results.forEach { result ->
				cache.saveInstance { createStrategyInstance(result, factory) }
			}

			if (results.isNotEmpty()) {
				Logger.log("Preloaded ${results.size} fullscreen instances for ${zone.name} by strategy ${strategy::class.simpleName}")
				// This is a non-local return from the inline forEach, so it exits
				// preloadIfNecessary itself.
				return
			}
		}
	}

	override suspend fun loadInstance(
		factory: FullScreenAdFactory<A>,
		zone: AdZone,
		gamParams: GamFullScreenRequestParams,
	): GamFullScreenAdInstance<A> {
		var previousCacheWasHit = false
		// A hit removes the instance, so one preloaded instance is never handed out twice.
		val instanceRetrieved = cache.removeInstance(GamFullScreenAdInstance.RequestParamsMatcher(gamParams))
		val instance = if (instanceRetrieved != null) {
			previousCacheWasHit = true
			Logger.log("Retrieved preloaded fullscreen instance [${zone.name}]")
			instanceRetrieved
		} else {
			// If nothing was preloaded then just build on the spot
			buildInstance(factory, zone, gamParams)
		}

		// Runs in the caller's coroutine, so loadInstance returns only after strategy instances
		// are built and started; strategies learn whether this load used a preload.
		preloadIfNecessary(
			factory = factory,
			zone = zone,
			gamParams = gamParams,
			previousInstanceWasCached = previousCacheWasHit
		)

		return instance
	}

	override fun onConfigChanged(config: FuseConfig) {
		scope.launch {
			val zones = config.zones.filter { zone ->
				zone.isEnabled && zone.isPreloadEnabled && zone.fullScreenAdType != null
			}

			if (zones.isEmpty()) return@launch

			zones.forEach { zone ->
				val type = zone.fullScreenAdType ?: return@forEach
				// Passing null AdParams gives each zone its default request params, which also act
				// as the cache key.
				val params = adTypeParamsSupplier.createParams(zone, type, null)

				// The instance is built inside the lambda, so the cache decides whether to build
				// one; the log runs only when it reports an insertion.
				val inserted = cache.saveIfAbsent(GamFullScreenAdInstance.RequestParamsMatcher(params)) {
					createInstanceForZone(zone, params)
				}

				if (inserted) {
					Logger.log("Preloaded zone [${zone.name}]")
				}
			}
		}
	}

	fun cancel() {
		// Once cancelled, the scope runs no later config preloads; already cached instances are
		// left in place.
		scope.cancel()
	}

	private fun createInstanceForZone(zone: AdZone, gamParams: GamFullScreenRequestParams): GamFullScreenAdInstance<A> {
		return buildInstance(
			factory = preloadFactory,
			zone = zone,
			gamParams = gamParams,
		)
	}

	private fun createStrategyInstance(
		result: PreloadStrategy.PreloadResult,
		factory: FullScreenAdFactory<A>
	): GamFullScreenAdInstance<A>? {
		// The zone's full-screen ad type, despite the name; if the zone has none, the result is
		// skipped.
		val isInterstitial = result.zone.fullScreenAdType ?: return null

		val params = adTypeParamsSupplier.createParams(
			zone = result.zone,
			adType = isInterstitial,
			params = result.params
		)

		return buildInstance(
			factory = factory,
			zone = result.zone,
			gamParams = params,
		)
	}

	private fun buildInstance(
		factory: FullScreenAdFactory<A>,
		zone: AdZone,
		gamParams: GamFullScreenRequestParams
	): GamFullScreenAdInstance<A> {
		// Each instance starts its request immediately, so cached ones are already loading while
		// they wait.
		return factory.createInstance(zone, gamParams).also { it.start(requestManager) }
	}
}
