/*
 * Wraps one full-screen ad zone for app code. Construction makes sure the SDK is initialised, then
 * wires a zone controller, a request-params monitor, a state controller and an event producer into
 * a FuseFullScreenAdViewModel. Ad events from the producer are collected on a background scope and
 * translated into FullScreenEvent values, while view model state callbacks record the ready ad
 * instance. show hands an activity and a timeout to the state controller, which the view model
 * uses as its show trigger. destroy unregisters the SDK listeners, disposes the view model and
 * cancels the scope.
 */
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
import com.jalsalin.mobile.shared.ui.BaseAdViewModel
import com.jalsalin.mobile.shared.ui.AdViewState
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenRequestParamsFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import app.config.di.DefaultCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@OptIn(kotlin.time.ExperimentalTime::class)
class FuseFullScreenAdView(
    context: Context,
    private val zoneCode: String,
    params: FuseAdViewParams? = null
) {

    /**
     * Set only by show, so it stays null until the first show call and afterwards holds the last
     * shown activity; the debug menu reads its context from here. The reference is weak, so this
     * object does not keep the activity alive.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * Subclasses BaseAdViewModel only to receive setState callbacks and forward them to
     * onStateChanged; it is registered on the view model in init.
     */
    private val stateListener: BaseAdViewModel<FullScreenAdInstance<*>> = object :
        BaseAdViewModel<FullScreenAdInstance<*>>() {

        override fun setState(state: AdViewState<FullScreenAdInstance<*>>) {
            this@FuseFullScreenAdView.onStateChanged(state)
        }
    }

    /**
     * Debug menu entry whose properties are read from the current viewModel on each access; once
     * viewModel is null, items and adUnitId return null and title falls back to zoneCode.
     */
    private val adViewListener: AdInstance = object : AdInstance {

        override val items: List<DebugSectionProvider>?
            get() {
                return viewModel?.getEventSources()?.filterNotNull()
            }

        override val adUnitId: String?
            get() {
                return viewModel?.adView?.requestParams?.adUnitId
            }

        override val context: Context?
            get() {
                return contextRef?.get()
            }

        override val title: String
            get() {
                return viewModel?.adView?.instanceId ?: zoneCode
            }
    }

    /**
     * A single dispatcher set is shared by the scope, state controller, zone controller, event
     * producer and view model.
     */
    private val eventBus = DefaultCoroutineDispatchers()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + eventBus.default + LoggingExceptionHandler(
            FuseFullScreenAdView::class.simpleName
        )
    )
    /**
     * Created even when SDK initialisation fails, so show and destroy can always call it; it also
     * serves as the view model's showAdTrigger.
     */
    private val stateController = AndroidFullScreenAdManager(eventBus)

    /**
     * Null when the SDK could not be initialised and again after destroy; each use goes through a
     * null check.
     */
    private var viewModel: FuseFullScreenAdViewModel<FullScreenAdInstance<*>>?
    private var adInstance: FuseBaseAdViewInstance<*>? = null
    private var job: Job? = null
    private var adView: AdViewZoneController? = null
    private var paramsMonitor: FullScreenRequestParamsFactory? = null

    /**
     * Tries to initialise the SDK from the context's application, then checks again, because the
     * application can be null or init may not succeed.
     */
    init {
        val sdk = FuseSDK

        if (!sdk.isInitialised()) {
            val application = context.application

            if (application != null) {
                sdk.init(application)
            }
        }

        if (!sdk.isInitialised()) {
            viewModel = null

            FuseLogger.logInfo(
                message = "FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [$zoneCode])"
            )
        } else {
            // Wrap zone in a controller
            val adView = AdViewZoneController(zoneCode, eventBus).apply {
                sdk.addListener(this)
            }

            this.adView = adView

            // Create shared params monitor
            val adViewParamsMonitor = FullScreenRequestParamsFactory().apply {
                sdk.addListener(this)
            }

            this.paramsMonitor = adViewParamsMonitor

            val eventsFlow = FuseEventProducer(eventBus)
            val listener = adViewListener
            val scope = this.scope
            val viewModel =
                FuseFullScreenAdViewModel(
                    zoneSupplier = adView,
                    gamParamsSupplier = adViewParamsMonitor,
                    requestManager = sdk.getAdViewRequestManager(),
                    adViewInstanceFactory = AndroidFullScreenAdViewFactory(context),
                    adViewInstanceSupplierFactory = sdk.getAdViewManager(),
                    showAdTrigger = stateController,
                    eventProducer = eventsFlow,
                    params = params?.toTargeting(),
                    dispatchers = eventBus,
                )

            // The state listener is attached before event collection starts.
            viewModel.addListener(stateListener)

            AdDebugMenu.instance.addInstance(listener)

            // Collection runs on the default dispatcher until destroy cancels the job or the
            // scope.
            this.job = scope.launch {
                eventsFlow.events.collect { processEvent(it) }
            }

            viewModel.log {
                "Created full screen fuse ad view"
            }

            this.viewModel = viewModel
        }
    }

    /**
     * Routes messages through the view model's logger when one exists; otherwise it builds the
     * message at once and passes it to FuseLogger.
     */
    private fun log(
        logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
        msgBuilder: () -> String
    ) {
        val viewModel = viewModel

        if (viewModel != null) {
            viewModel.log(logLevel = logLevel, msgBuilder = msgBuilder)
        } else {
            FuseLogger.log(logLevel = logLevel, message = msgBuilder())
        }
    }

    /**
     * Maps each known AdEvent subtype to its FullScreenEvent counterpart, carrying over the error
     * or the reward type and amount; any other subtype falls to the empty else branch.
     */
    private fun processEvent(event: AdEvent) {
        when (event) {
            is AdEvent.AdLoadStartedEvent -> FullScreenEvent.Loading
            is AdEvent.AdLoadedEvent -> FullScreenEvent.Loaded
            is AdEvent.AdImpressionEvent -> FullScreenEvent.Impression
            is AdEvent.AdTimeoutEvent -> FullScreenEvent.DisplayTimeout
            is AdEvent.AdDismissedEvent -> FullScreenEvent.Dismissed
            is AdEvent.AdLoadErrorEvent -> FullScreenEvent.Error(event.error)
            is AdEvent.AdDisplayErrorEvent -> FullScreenEvent.DisplayError(event.error)
            is AdEvent.RewardEvent -> FullScreenEvent.Reward(event.type, event.amount)
            else -> {
                /* Ignore */
            }
        }
    }

    /**
     * Only ReadyState is recorded; any later non-ready state leaves adInstance holding the earlier
     * instance until destroy clears it.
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
     * Releases in order: debug menu entry, event job, view model, zone controller and params
     * monitor (both unregistered from the SDK), state controller, then the scope. Nullable fields
     * left unset by a failed SDK init are skipped.
     */
    fun destroy() {
        AdDebugMenu.instance.removeInstance(adViewListener)

        adInstance = null

        job?.cancel()
        job = null

        viewModel?.dispose()
        viewModel = null

        adView?.let {
            FuseSDK.removeListener(it)
            it.destroy()
        }
        adView = null

        paramsMonitor?.let { FuseSDK.removeListener(it) }
        paramsMonitor = null

        stateController.destroy()

        // Cancelled last, so the coroutines started above are stopped only after the listeners are
        // gone. Nothing recreates viewModel or the job afterwards.
        scope.cancel()
    }

    fun getZoneCode() = zoneCode

    /**
     * Works even without an initialised SDK, because stateController always exists; timeoutMillis
     * passes straight through to the state controller.
     */
    fun show(activity: Activity, timeoutMillis: Long) {
        log {
            "Showing full screen fuse ad view with $timeoutMillis ms timeout"
        }

        contextRef = WeakReference(activity)

        stateController.show(activity, timeoutMillis)
    }
}
