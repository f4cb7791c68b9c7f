/*
 * Drives one banner ad view. The AdSizesController reports a zone and its sizes through onSizes,
 * which launches reloadAdView on the unconfined scope. That call swaps the current instance for a
 * new one from the instance supplier and wires up its listeners, width updates, event forwarding
 * and, when it is ready, an impression supplier whose impressions refresh it. States from the
 * instance come back through setState, are cached in currentState and pushed to every ad view
 * listener. destroy tears all of this down and cancels every scope, so the object must not be used
 * afterwards.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.gamrequest.AdSize2
import app.gamrequest.AdSizeResolverProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.SystemInfoProvider
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.data.ConnectivityObserver2
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.AdViewListener
import com.jalsalin.mobile.shared.ui.AdViewState
import com.jalsalin.mobile.shared.ui.BaseAdViewModel
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNoSizesException
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.events.EventContextProvider
import com.jalsalin.mobile.shared.ui.events.EventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.preload.BannerInstanceSupplier
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config6.AdZone
import app.config.di.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implements the listener interfaces so that it can register itself with the viewability tracker,
 * the sizes controller, each instance and the impression supplier.
 */
@Instrumented
class FuseAdViewModel<V : Any>(
    private val adViewDimensionsSupplier: AdViewDimensionsSupplier,
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val zoneSupplier: FuseAdViewInstance,
    sizeTransformerSupplier: AdSizeResolverProvider,
    private val viewDidAppearSupplierFactory: BannerControllerFactory,
    private val requestManager: FuseAdViewInstanceListener,
    private val adViewInstanceFactory: BannerInstanceFactory<V>,
    private val instanceSupplier: BannerInstanceSupplier<V>,
    private val telemetry: Telemetry?,
    private val eventProducer: FuseEventProducer,
    private val params: FuseAdViewParamsInternal?,
    private val deviceInfo: DeviceInfo?,
    private val dispatchers: CoroutineDispatchers,
    private val networkStatusSupplier: ConnectivityObserver2?
) : BaseAdViewModel<V>(),
    HeightListener,
    AdSizesController.AdSizesListener,
    ViewabilityTracker.ViewabilityCallback,
    DebugSectionProvider,
    FuseAdViewImpressionSupplier.ImpressionListener,
    EventEmitter {

    /**
     * Each scope has its own SupervisorJob, so a failing child does not cancel its siblings.
     * Uncaught exceptions go to the LoggingExceptionHandler.
     */
    private val unconfinedScope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined + LoggingExceptionHandler(FuseAdViewModel::class.simpleName)
    )
    private val defaultScope = CoroutineScope(
        SupervisorJob() + dispatchers.default + LoggingExceptionHandler(FuseAdViewModel::class.simpleName)
    )
    private val ioScope = CoroutineScope(
        SupervisorJob() + dispatchers.io + LoggingExceptionHandler(FuseAdViewModel::class.simpleName)
    )

    /**
     * Copied onto every new instance in attachToViewModel, so an instance created while detached
     * starts inactive.
     */
    private var attached = false

    // Current AdViewInstance.
    private var instance: BannerAdViewInstance<V>? = null
    /**
     * Collector that forwards the instance's events. clearInstance cancels it before the old
     * instance is destroyed.
     */
    private var attachJob: Job? = null
    /**
     * Cancelled on each accepted onSizes, so only the most recent reload keeps running.
     */
    private var reloadJob: Job? = null
    private var impressionSupplier: FuseAdViewImpressionSupplier? = null

    /**
     * Reads currentInstance on every provide call. Events therefore carry the id of whichever
     * instance is current when they are emitted, or null between instances.
     */
    private val eventContextProvider = object : EventContextProvider {
        override fun provide(): EventContext =
            EventContext(zoneSupplier.adCode, currentInstance?.instanceId, null)
    }

    private val adViewListeners = ScopedConcurrentSet<BaseAdViewModel<V>>(scope = unconfinedScope)
    private val paramsListeners = ScopedConcurrentSet<HeightListener>(scope = unconfinedScope)
    private val viewabilityTracker =
        ViewabilityTracker(eventProducer, viewDidAppearSupplierFactory.create(), dispatchers)

    private val adSizesController = AdSizesController(
        windowDimensionsSupplier,
        adViewDimensionsSupplier,
        zoneSupplier,
        sizeTransformerSupplier,
        eventProducer,
        dispatchers,
        networkStatusSupplier
    )
    /**
     * Set before the reload runs. An identical request that does not need the network is skipped
     * even if the previous reload ended in an error.
     */
    private var lastRequest: Pair<AdZone, List<AdSize2>>? = null
    /**
     * Stays null until the first setState. Until then notifyListener passes nothing to listeners.
     */
    private var currentState: AdViewState<V>? = null

    val currentInstance get() = instance

    /**
     * Registers the context provider and both listeners here, so events and callbacks are wired
     * before any other method runs.
     */
    init {
        eventProducer.setContextProvider(eventContextProvider)
        viewabilityTracker.addListener(this)
        adSizesController.addListener(this)
    }

    fun addAdViewListener(listener: BaseAdViewModel<V>) {
        // The callback hands the new listener the cached state, if one exists.
        adViewListeners.add(listener) { notifyListener(listener) }
    }

    fun onAttachedChanged(isAttached: Boolean) {
        updateAttached(isAttached = isAttached)
        log { attachedMessage(isAttached = isAttached) }
    }

    /**
     * Listeners are cleared first so no further states are pushed. clearInstance runs before the
     * scopes are cancelled.
     */
    fun destroy() {
        adViewListeners.clear()
        paramsListeners.clear()
        viewabilityTracker.release()
        adSizesController.release()
        clearInstance()
        reloadJob?.cancel()
        eventProducer.release()
        defaultScope.cancel()
        ioScope.cancel()
        unconfinedScope.cancel()
    }

    /**
     * listOfNotNull drops the instance when there is none and the system section when deviceInfo
     * is null. The view model itself is always included.
     */
    fun debugSources(): List<DebugSectionProvider> =
        listOfNotNull(
            instance,
            this,
            viewabilityTracker,
            deviceInfo?.let { SystemInfoProvider(it) }
        )

    fun addHeightListener(listener: HeightListener) {
        // Asks the current instance to deliver its height. With no instance, nothing is delivered.
        paramsListeners.add(listener) { instance?.deliverCurrentHeight(listener) }
    }

    /**
     * The checks run in this order, so a full-screen zone with an empty size list reports the
     * no-sizes error, not the full-screen one.
     */
    private suspend fun reloadAdView(
        zone: AdZone,
        requestSizes: List<AdSize2>
    ) {
        // Example: sizes [] with a zone that allows no sizes goes on to build an instance. The
        // same empty list with any other zone stops here.
        if (requestSizes.isEmpty() && !zone.allowsNoSizes()) {
            // there are no sizes and the zone does not accept an empty size list, so we report an error
            reportError(
                FuseAdViewNoSizesException(
                    adViewDimensionsSupplier.width,
                    adViewDimensionsSupplier.height,
                    zone.code()
                )
            )
            return
        }

        if (zone.isFullScreen()) {
            reportError(
                FuseAdViewIllegalStateException(
                    "Zone is a full-screen ad and cannot be used in banner ad view"
                )
            )
            return
        }

        // The old instance is torn down before the new one is created, so two instances are never
        // attached at the same time.
        clearInstance()
        val newInstance = instanceSupplier.createInstance(
            adViewInstanceFactory,
            adSizesController.state,
            zone,
            requestSizes,
            params
        )

        // Wiring uses the parameter, so the field is set only once the new instance is fully
        // attached.
        attachToViewModel(newInstance, this)
        instance = newInstance
    }

    private fun updateAttached(isAttached: Boolean) {
        attached = isAttached
        instance?.isActive = isAttached
    }

    /**
     * The error event is emitted first. The ErrorState then reaches every ad view listener through
     * setState.
     */
    private fun reportError(error: Throwable) {
        val errorState = AdViewState.ErrorState<V>(error)
        emit { AdEvent.AdLoadErrorEvent(it, error) }
        setState(errorState)
    }

    /**
     * Marks the instance running and copies the attached flag, registers both listener roles, and
     * pushes the known width. It then subscribes the instance to later dimension changes, records
     * its start time for viewability and forwards its events into this view model's producer.
     */
    private fun attachToViewModel(
        instance: BannerAdViewInstance<V>,
        viewModel: FuseAdViewModel<V>
    ) {
        instance.isRunning = true
        instance.isActive = viewModel.attached
        instance.addListener(viewModel as HeightListener)
        instance.addListener(viewModel as AdViewListener<V>)
        // When the width is still null, the instance gets its width only from later dimension
        // callbacks.
        adViewDimensionsSupplier.width?.let { instance.onWidthChanged(it) }
        adViewDimensionsSupplier.addListener(instance)
        viewabilityTracker.setAdDidLoadTime(instance.startTime)
        attachJob = defaultScope.launch {
            instance.eventProducer.events.collect(viewModel.eventProducer::publish)
        }
        // Only an instance that is ready at attach time gets an impression supplier. Otherwise
        // none is created here.
        if (instance.isReady) {
            impressionSupplier = FuseAdViewImpressionSupplier(
                viewDidAppearSupplierFactory.create(),
                instance.eventProducer,
                dispatchers
            ).apply {
                addListener(viewModel)
            }
        }
    }

    /**
     * Calls onAdViewShown for the outgoing instance before it stops listening to dimensions and is
     * destroyed. With no instance, only the job and the impression supplier are reset.
     */
    private fun clearInstance() {
        attachJob?.cancel()
        attachJob = null
        instance?.let {
            requestManager.onAdViewShown(it)
            adViewDimensionsSupplier.removeListener(it)
            it.onDestroy()
        }
        instance = null
        impressionSupplier?.dispose()
        impressionSupplier = null
    }

    private fun notifyListener(listener: BaseAdViewModel<V>) {
        currentState?.let { listener.setState(it) }
    }

    private fun attachedMessage(isAttached: Boolean) = "Attached to UI [$isAttached]"
    private fun reloadingMessage(sizes: List<AdSize2>) = "Reloading with sizes $sizes"

    override fun onError(error: Throwable) {
        reportError(error)
    }

    /**
     * Telemetry is reported on the IO scope. Nothing is reported when there is no instance or
     * telemetry is null.
     */
    override fun onViewable(
        viewDidAppearTimeMillis: Long,
        adDidLoadTimeMillis: Long
    ) {
        instance?.let {
            ioScope.launch {
                telemetry?.reportZoneNotLoaded(
                    viewDidAppearTimeMillis,
                    adDidLoadTimeMillis,
                    it.zoneId,
                    it.instanceId
                )
            }
        }
    }

    /**
     * Example: the same zone and equal size list with networkRequired false is skipped. With
     * networkRequired true, it is skipped only while the state is ReadyState, so from an
     * ErrorState it reloads. Any change in zone or sizes reloads.
     */
    override fun onSizes(
        zone: AdZone,
        sizes: List<AdSize2>,
        networkRequired: Boolean
    ) {
        // If we are reloading for the same zone with same sizes and we are not in need of network
        // we are avoiding doing it. If we are in need of network we can only avoid doing it when
        // we are in a ReadyState.
        val requestDidNotChange = lastRequest?.first == zone &&
            lastRequest?.second == sizes &&
            (!networkRequired || currentState is AdViewState.ReadyState)
        if (requestDidNotChange) return

        lastRequest = Pair(zone, sizes)
        log { reloadingMessage(sizes) }
        reloadJob?.cancel()
        reloadJob = unconfinedScope.launch { reloadAdView(zone, sizes) }
    }

    /**
     * Passes the instance's height to every registered height listener.
     */
    override fun onHeightChanged(height: FuseAdViewDimension) {
        paramsListeners.forEach { it.onHeightChanged(height) }
    }

    override fun getSections() =
        listOf(
            DebugSectionProvider.Section(
                title = "Ad Container",
                items = mapOf(
                    "Available Size" to adViewDimensionsSupplier.describeSize(),
                    "Window Size" to windowDimensionsSupplier.windowDimensions.describe()
                )
            )
        )

    override fun log(logLevel: FuseLogLevel, msgBuilder: () -> String) {
        eventProducer.log(logLevel, msgBuilder)
    }

    override fun emit(eventBuilder: (EventContext) -> AdEvent) {
        eventProducer.emit(eventBuilder)
    }

    /**
     * Each impression reported by the impression supplier refreshes the current instance, if any.
     */
    override fun onImpression() {
        instance?.refresh()
    }

    /**
     * Every state is cached and pushed to all ad view listeners. On ReadyState the ad load time is
     * reset to the instance's start time, which is null if there is no instance.
     */
    override fun setState(state: AdViewState<V>) {
        currentState = state
        adViewListeners.forEach { notifyListener(it) }
        if (state is AdViewState.ReadyState) {
            viewabilityTracker.setAdDidLoadTime(instance?.startTime)
        }
    }
}
