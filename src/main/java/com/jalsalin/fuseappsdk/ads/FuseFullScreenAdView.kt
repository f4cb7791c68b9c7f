package com.jalsalin.fuseappsdk.ads

import android.app.Activity
import android.content.Context
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdManager
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFullScreenAdViewFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.FullScreenAdInstance
import com.jalsalin.fuseappsdk.ads.platform.AdDebugMenu
import com.jalsalin.fuseappsdk.ads.platform.AdDebugMenu.AdInstance
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.application
import com.jalsalin.mobile.shared.config.AdViewZoneController
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.AdViewListener
import com.jalsalin.mobile.shared.ui.AdViewState
import com.jalsalin.mobile.shared.ui.DebugSection
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.buildEvent
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenRequestParamsFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import dispatchers.DefaultDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Full-screen ad for one zone code. The constructor initialises the SDK if needed. If the SDK
 * stays uninitialised, the view has no view model and only logs.
 */
class FuseFullScreenAdView(
    context: Context,
    private val zoneCode: String,
    params: FuseAdViewParams? = null
) {

    /**
     * Set by show() to the activity and held weakly, so the debug menu entry does not keep a
     * finished activity alive.
     */
    private var contextRef: WeakReference<Context>? = null

    private val stateListener: AdViewListener<FullScreenAdInstance<*>> = object :
        AdViewListener<FullScreenAdInstance<*>> {

        override fun onStateChanged(state: AdViewState<FullScreenAdInstance<*>>) {
            this@FuseFullScreenAdView.onStateChanged(state)
        }
    }

    /**
     * Debug menu entry. Every getter reads the current view model, so after destroy() it returns
     * nulls and the title falls back to zoneCode.
     */
    private val adViewListener: AdInstance = object : AdInstance {

        override val items: List<DebugSection>?
            get() {
                return viewModel?.sections
            }

        override val adUnitId: String?
            get() {
                return viewModel?.adView?.params?.adUnitId
            }

        override val context: Context?
            get() {
                return contextRef?.get()
            }

        override val title: String?
            get() {
                return viewModel?.adView?.instanceId ?: zoneCode
            }
    }

    private val eventBus = DefaultDispatcherProvider()
    /**
     * SupervisorJob stops one failed child from cancelling the event collector. Uncaught
     * exceptions go to the logging handler.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + eventBus.default + LoggingExceptionHandler(
            FuseFullScreenAdView::class.simpleName
        )
    )
    private val stateController = AndroidFullScreenAdManager(eventBus)

    private var viewModel: FuseFullScreenAdViewModel<FullScreenAdInstance<*>>?
    private var adInstance: FuseBaseAdViewInstance<*>? = null
    private var job: Job? = null
    private var adView: AdViewZoneController? = null

    init {
        val sdk = FuseSDK.instance

        // Initialises the SDK from the context's application. If no application is found, the SDK
        // stays uninitialised and the check below fails.
        if (!sdk.isInitialised) {
            val application = context.application

            if (application != null) {
                sdk.init(application)
            }
        }

        // Checked again because init may not have succeeded.
        if (!sdk.isInitialised) {
            viewModel = null

            FuseLogger.instance.logInfo(
                message = "FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [$zoneCode])"
            )
        } else {
            // Wrap zone in a controller
            val adView = AdViewZoneController(zoneCode, eventBus).apply {
                // Registered with the SDK so the zone controller receives SDK updates. destroy()
                // releases it.
                sdk.addListener(this)
            }

            this.adView = adView

            // Create shared params monitor
            val adViewParamsMonitor = FullScreenRequestParamsFactory().apply {
                sdk.addListener(this)
            }

            val eventsFlow = FuseEventProducer(eventBus)
            val listener = adViewListener
            val scope = this.scope
            val viewModel =
                FuseFullScreenAdViewModel(
                    adViewController = adView,
                    adViewParamsFactory = adViewParamsMonitor,
                    requestManager = sdk.adViewRequestManager,
                    viewFactory = AndroidFullScreenAdViewFactory(context),
                    adInstanceController = sdk.fullScreenAdController,
                    stateController = stateController,
                    eventsFlow = eventsFlow,
                    params = params?.toTargeting(),
                    telemetry = sdk.telemetry,
                    eventBus = eventBus,
                )

            viewModel.addListener(stateListener)

            AdDebugMenu.getInstance().addInstance(listener)

            // Collects events for the life of the view until destroy() cancels it.
            this.job = scope.launch {
                eventsFlow.events().collect { processEvent(it) }
            }

            viewModel.buildEvent {
                "Created full screen fuse ad view"
            }

            // Assigned last, so until construction finishes log() writes straight to FuseLogger.
            this.viewModel = viewModel
        }
    }

    private fun log(
        logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
        msgBuilder: () -> String
    ) {
        // Local copy so the null check and the call see the same value.
        val viewModel = viewModel

        if (viewModel != null) {
            viewModel.log(logLevel = logLevel, builder = msgBuilder)
        } else {
            FuseLogger.instance.log(logLevel = logLevel, message = msgBuilder())
        }
    }

    /**
     * Event types not listed fall through to the else branch.
     */
    private fun processEvent(event: FuseEvent) {
        when (event) {
            is FuseEvent.AdLoadStartedEvent -> FullScreenEvent.Loading
            is FuseEvent.AdLoadedEvent -> FullScreenEvent.Loaded
            is FuseEvent.AdImpressionEvent -> FullScreenEvent.Impression
            is FuseEvent.AdTimeoutEvent -> FullScreenEvent.DisplayTimeout
            is FuseEvent.AdDismissedEvent -> FullScreenEvent.Dismissed
            is FuseEvent.AdLoadErrorEvent -> FullScreenEvent.Error(event.error)
            is FuseEvent.AdDisplayErrorEvent -> FullScreenEvent.DisplayError(event.error)
            is FuseEvent.RewardEvent -> FullScreenEvent.Reward(event.type, event.amount)
            else -> {
                /* Ignore */
            }
        }
    }

    /**
     * Only ReadyState updates adInstance. Other states keep the last ready instance until
     * destroy().
     */
    private fun onStateChanged(state: AdViewState<FullScreenAdInstance<*>>) {
        when (state) {
            is AdViewState.ReadyState -> {
                adInstance = state.instance
            }

            else -> {}
        }
    }

    /**
     * Releases in order: debug menu entry, event job, view model, zone controller, state
     * controller, then the scope. Nullable fields left unset by a failed SDK init are skipped.
     */
    fun destroy() {
        AdDebugMenu.getInstance().removeInstance(adViewListener)

        adInstance = null

        job?.cancel()
        job = null

        viewModel?.dispose()
        viewModel = null

        adView?.destroy()
        adView = null

        stateController.destroy()

        // Ends any coroutines still running in this scope.
        scope.cancel()
    }

    fun getZoneCode() = zoneCode

    fun show(activity: Activity, timeoutMillis: Long) {
        log {
            "Showing full screen fuse ad view with $timeoutMillis ms timeout"
        }

        // Replaces any earlier activity, so the debug menu context follows the latest show().
        contextRef = WeakReference(activity)

        stateController.show(activity, timeoutMillis)
    }
}
