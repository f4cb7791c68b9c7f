/*
 * Turns the FuseAppConfig fetched by ConfigLoader into a resolved FuseConfig and broadcasts it to
 * ConfigListener instances. resolveConfig fetches, applyConfig decides whether the result is new,
 * and mergeConfig overlays an optional manual config. mergeConfig then resolves it with test
 * flags, telemetry and, in test mode, a fixed set of example zones. Every entry point shares
 * mutable fields: the last loaded config, the manual config, the test-mode flag and a reload
 * marker. loadManualConfig notifies no one, so a manual config reaches listeners only through a
 * later setTestMode, or a resolveConfig that applies a changed or forced config.
 */
package com.jalsalin.mobile.shared.config

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.data.ConfigLoader
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.CoroutineDispatchers
import app.config5.FuseAppConfig
import app.config6.AdSize2
import app.config6.AdZone
import app.config6.BreakpointArray
import app.config6.BreakpointMap
import app.config6.FuseConfig
import app.config6.FuseTargeting
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

@Instrumented
class ConfigResolverImpl(
    private val configLoader: ConfigLoader,
    private val json: Json,
    dispatchers: CoroutineDispatchers,
    private val telemetry: Telemetry,
) : ConfigResolver, ConfigListenerSource {
    /**
     * Uses the unconfined dispatcher plus a SupervisorJob, so one failing child does not cancel
     * the rest; uncaught errors go to LoggingExceptionHandler. It is handed only to the listener
     * set.
     */
    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.unconfined +
                LoggingExceptionHandler(
                    ConfigResolverImpl::class.simpleName,
                ),
        )

    /**
     * Last config given to applyConfig, possibly null; it is compared with == to skip repeat
     * notifications.
     */
    private var loadedConfig: FuseAppConfig? = null
    /**
     * Parsed overlay from loadManualConfig; once assigned it stays set, since a null or unparsable
     * string leaves it untouched.
     */
    private var manualConfig: FuseAppConfig? = null
    /**
     * Starts true, so the first applyConfig always stores its config and notifies, even when that
     * config is null like the initial loadedConfig.
     */
    private var needsReload = true
    private var testMode = false
    private val listeners: ScopedConcurrentSet<ConfigListener> =
        ScopedConcurrentSet(scope)
    private var testFlags: Map<String, Boolean>? = null

    /**
     * Recomputes the resolved config from the current fields on every call, with nothing cached,
     * so getCurrentConfig, setTestMode and applyConfig each run resolve and logExperiments again.
     * Any throwable from merging, resolving or logging is logged and turned into null, which
     * notifyListeners then ignores.
     */
    private fun mergeConfig(): FuseConfig? {
        try {
            // testZones is null outside test mode, so resolve then gets no extra zones.
            val testZones =
                if (testMode) {
                    exampleZones
                } else {
                    null
                }
            // When a manual config is present, its merge with loadedConfig is used, falling back
            // to loadedConfig if the merge yields null; when both fields are null the result is
            // null and resolve is skipped.
            val mergedConfig = manualConfig?.merge(loadedConfig) ?: loadedConfig
            val config = mergedConfig?.resolve(testFlags, extraZones = testZones, telemetry = telemetry)
            config?.logExperiments()
            return config
        } catch (e: Throwable) {
            Logger.instance.error("Error getting merged config: ${e.message}", e)
            return null
        }
    }

    /**
     * A null config sends nothing; the elvis returns Unit so the expression body type-checks.
     */
    private fun notifyListeners(config: FuseConfig?): Unit =
        config?.let { c -> listeners.forEach { notifyListener(c, it) } } ?: Unit

    private fun notifyListener(
        config: FuseConfig,
        listener: ConfigListener,
    ) = listener.onConfigChanged(config)

    /**
     * Returns the merged config either way, but notifies listeners only when the config is treated
     * as new. Example: the first call notifies because needsReload is true. A second call with an
     * equal config and forceUpdate false returns the merge silently, and the same call with
     * forceUpdate true notifies again.
     */
    private fun applyConfig(
        config: FuseAppConfig?,
        forceUpdate: Boolean,
    ): FuseConfig? {
        if (!forceUpdate && !needsReload && loadedConfig == config) {
            return mergeConfig()
        }

        // Fields are updated before mergeConfig so that both the merge and the notification use
        // the new config.
        loadedConfig = config
        needsReload = false

        val mergedConfig = mergeConfig()

        notifyListeners(mergedConfig)

        return mergedConfig
    }

    /**
     * No replay callback is passed here, unlike in AdViewZoneController, so a new listener hears
     * nothing until the next notification.
     */
    override fun addListener(listener: ConfigListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ConfigListener) {
        listeners.remove(listener)
    }

    /**
     * forceUpdate goes both to the loader and to applyConfig, so a forced call notifies listeners
     * even when the loader returns an equal config.
     */
    override suspend fun resolveConfig(forceUpdate: Boolean): FuseConfig? {
        val config: FuseAppConfig? = configLoader.getConfig(forceUpdate)
        val mergedConfig = applyConfig(config, forceUpdate)
        return mergedConfig
    }

    /**
     * Notifies at once with the config re-resolved with or without exampleZones, leaving
     * needsReload untouched; with nothing loaded and no manual config the merge is null and no one
     * is notified.
     */
    override fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
        notifyListeners(mergeConfig())
    }

    /**
     * Replaces manualConfig only on a successful decode. Listeners are not notified here, though
     * getCurrentConfig reflects the change immediately.
     */
    override fun loadManualConfig(config: String?) {
        if (config != null) {
            try {
                val manualConfig = json.decodeFromString<FuseAppConfig>(config)
                Logger.instance.info("Loaded manual config")
                this.manualConfig = manualConfig
            } catch (e: Throwable) {
                Logger.instance.error("Unable to parse manual config: ${e.message}", e)
            }
        }
    }

    /**
     * Resolves anew on each call, so the result follows the latest testMode and manualConfig even
     * when listeners have not been told.
     */
    override fun getCurrentConfig(): FuseConfig? {
        return mergeConfig()
    }

    companion object {
        /**
         * Eleven fixed AdZone entries, all with useOnMobile false, passed to resolve as extraZones
         * only while testMode is true. The full-screen ones set isFullScreen with a matching
         * FuseFullScreenAdType. Their size list at breakpoint 0 is empty, as it is for the native
         * ones.
         */
        private val exampleZones =
            listOf(
                AdZone(
                    code = "example_appopen",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_appopen",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("appopen")),
                        ),
                    isFullScreen = true,
                    fullScreenAdTypeRaw = FuseFullScreenAdType.APP_OPEN,
                ),
                AdZone(
                    code = "example_adaptive_banner",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_adaptive",
                    sizes =
                        BreakpointMap(
                            breakpoints =
                                BreakpointArray(
                                    0,
                                    listOf(AdSize2.GamAdaptiveInline()),
                                ),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                        ),
                ),
                AdZone(
                    code = "example_fixed_size_banner",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_fixed",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, listOf(AdSize2.Fixed(300u, 250u))),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                        ),
                ),
                AdZone(
                    code = "example_interstitial",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_interstitial",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("interstitial")),
                        ),
                    isFullScreen = true,
                    fullScreenAdTypeRaw = FuseFullScreenAdType.INTERSTITIAL,
                ),
                AdZone(
                    code = "example_native",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_native",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("native")),
                        ),
                    autoSlot = true,
                ),
                AdZone(
                    code = "example_fluid",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_fluid",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, listOf(AdSize2.GamFluid())),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                        ),
                    autoSlot = false,
                ),
                AdZone(
                    code = "example_native_video",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_testmode_native_video",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("native_video")),
                        ),
                    autoSlot = true,
                ),
                AdZone(
                    code = "example_no_fill_banner",
                    useOnMobile = false,
                    path = "/NO_FILL_NETWORK_CODE/example/nothing",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, listOf(AdSize2.Fixed(300u, 250u))),
                        ),
                ),
                AdZone(
                    code = "example_no_fill_interstitial",
                    useOnMobile = false,
                    path = "/NO_FILL_NETWORK_CODE/example/nothing",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    isFullScreen = true,
                    fullScreenAdTypeRaw = FuseFullScreenAdType.INTERSTITIAL,
                ),
                AdZone(
                    code = "example_rewarded",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_rewarded",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("rewarded")),
                        ),
                    isFullScreen = true,
                    fullScreenAdTypeRaw = FuseFullScreenAdType.REWARDED,
                ),
                AdZone(
                    code = "example_rewarded_interstitial",
                    useOnMobile = false,
                    path = "/TEST_NETWORK_CODE/DEMOCO_demoappshowcaseios/example_rewarded_interstitial",
                    sizes =
                        BreakpointMap(
                            breakpoints = BreakpointArray(0, emptyList()),
                        ),
                    targeting =
                        listOf(
                            FuseTargeting(key = "testmode", values = listOf("true")),
                            FuseTargeting(key = "fuse_app_format", values = listOf("rewarded_interstitial")),
                        ),
                    isFullScreen = true,
                    fullScreenAdTypeRaw = FuseFullScreenAdType.REWARDED_INTERSTITIAL,
                ),
            )
    }
}
