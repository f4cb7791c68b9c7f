/*
 * Drives one ad instance for a zone, with the ad of type V supplied by subclasses. start() sets
 * the loading state, emits a load-started event and hands the instance to an AdRequestManager;
 * subclasses then report the outcome through processAdLoaded or processAdError. Each state change
 * goes to registered listeners, and every AdEvent passes through one FuseEventProducer tagged with
 * the zone and instance ids. onDestroy runs reset on the main scope and then cancels that scope.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.DebugSectionProvider.Section
import com.jalsalin.mobile.shared.ui.AdViewState.ErrorState
import com.jalsalin.mobile.shared.ui.AdViewState.IdleState
import com.jalsalin.mobile.shared.ui.AdViewState.LoadingState
import com.jalsalin.mobile.shared.ui.AdViewState.ReadyState
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.events.EventContextProvider
import com.jalsalin.mobile.shared.ui.events.EventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config6.AdZone
import app.config.di.CoroutineDispatchers
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class FuseBaseAdViewInstance <V>(
    val zone: AdZone,
    private val adUnitId: String,
    val params: FuseAdViewParamsInternal?,
    idGenerator: IdGenerator,
    private val dispatchers: CoroutineDispatchers,
    ) : DebugSectionProvider, EventEmitter {

    val zoneId = zone.id
    /**
     * Computed once at construction from the zone id and the generator's next index for that zone;
     * events and debug sections reuse it.
     */
    val instanceId: String = idGenerator.generateId(zone.id, idGenerator.nextIndex(zone.id))

    // Context attached to every event, built once from the zone and instance ids
    private val eventSource = object : EventContextProvider {
        override fun provide(): EventContext = EventContext(zoneId, instanceId, null)
    }

    /**
     * Main scope of the view
     */
    protected val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined + LoggingExceptionHandler(this::class.simpleName)
    )

    /**
     * Scope for async operations on the IO dispatcher
     */
    protected val ioScope = CoroutineScope(SupervisorJob() + dispatchers.io + LoggingExceptionHandler(this::class.simpleName))

    /**
     * Event Producer of the [AdEvent]s of this instance
     */
    val eventProducer = FuseEventProducer(dispatchers, 20).apply {
        // The provider is set right away, so even the first event carries the zone and instance
        // ids.
        setContextProvider(eventSource)
    }

    private var startTimeMillis: Long? = null

    var isRunning = false
        set(value) {
            field = value
        }

    val isLoaded: Boolean
        get() = state is ReadyState

    val error: Throwable?
        get() = (state as? ErrorState)?.error

    /**
     * The observer fires only on assignment, so the initial IdleState is never broadcast; a new
     * value that equals the old one is not sent either.
     */
    private var state: FuseAdRequestState<V> by Delegates.observable(IdleState()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            listeners.forEach { it.onStateChanged(newValue) }
        }
    }

    val startTime: Long?
        get() = startTimeMillis

    private val listeners = ScopedConcurrentSet<AdViewListener<V>>(mainScope)

    /**
     * Only the first non-null time sticks: setStartTime(1000) followed by setStartTime(2000)
     * leaves 1000, but a null call keeps the slot open.
     */
    protected fun setStartTime(timeMs: Long?) {
        if (startTimeMillis == null) {
            startTimeMillis = timeMs
        }
    }

    fun start(requestManager: AdRequestManager) {
        // State goes to loading before the request, so listeners see loading ahead of any result
        // the manager reports.
        state = LoadingState()
        emit(::toInitEvent)
        requestManager.request(this)
    }

    fun notifyListener(listener: AdViewListener<V>) {
        // Sends the current state to this one listener without registering it.
        mainScope.launch { listener.onStateChanged(state) }
    }

    fun addListener(listener: AdViewListener<V>) {
        listeners.add(listener) { listener.onStateChanged(state) }
    }

    fun onDestroy() {
        log { "Destroying view instance" }
        mainScope.launch {
            // reset runs inside the scope and cancellation comes last, so cleanup finishes before
            // the scope stops.
            reset()
            // cancel all async activities
            mainScope.cancel()
        }
    }

    fun refresh() {
        // Emits the event from toDestroyEvent, then hands off to the subclass; the state is left
        // unchanged here.
        emit (::toDestroyEvent)
        onRefresh()
    }

    protected fun processAdError(error: Throwable) {
        // The event is emitted before the state change, so event consumers hear of the error
        // before listeners do.
        emit { AdEvent.AdLoadErrorEvent(it, error) }
        state = ErrorState(error)
    }

    protected fun processAdLoaded() {
        // A local copy lets the null check and ReadyState use the same value, because the abstract
        // property cannot be smart-cast.
        val ad = ad // may be null
        if (ad != null) {
            emit (::toLoadedEvent)
            // Only the first successful load sets the start time; later loads keep it.
            setStartTime(System.currentTimeMillis())
            state = ReadyState(this, ad)
        } else {
            processAdError(FuseAdViewIllegalStateException("processAdLoaded() is called when ad is null"))
        }
    }

    override fun getSections(): List<Section>
        {
            val mapOf = mutableMapOf(
                "Code" to zoneId,
                "Instance ID" to instanceId
            )
            val errorState = state as? ErrorState
            if (errorState != null) {
                // A null message becomes the text "null".
                mapOf["Error"] = errorState.error.message.toString()
            }
            return listOf(
                Section("Ad Instance", mapOf),
                Section("Zone", zone.debugInfo())
            )
        }

    override fun emit(eventBuilder: (EventContext) -> AdEvent) {
        eventProducer.emit(eventBuilder)
    }

    protected open fun  reset() {
        listeners.clear()
        isRunning = false
        // cleanup the state
        (state as? ReadyState)?.let { state = IdleState() }
        eventProducer.release()
        ioScope.cancel()
    }

    protected open fun onStart() {
        // The ad is prepared before the view is set up.
        onPrepareAd()
        onSetupView()
    }

    /** Called by the host view once it has put [ad] on screen. */
    open fun onDisplayed() {
        log { "Ad displayed" }
    }

    protected abstract fun onPrepareAd()
    protected abstract fun onRefresh()
    abstract fun onReleaseAd()
    protected abstract fun onSetupView()
    abstract fun requestAd()
    abstract val ad: V?

    private fun toInitEvent(context: EventContext): AdEvent {
        return AdEvent.AdLoadStartedEvent(context)
    }

    private fun toDestroyEvent(context: EventContext): AdEvent {
        return AdEvent.AdDisplayingEvent(context)
    }

    private fun toLoadedEvent(context: EventContext): AdEvent {
        return AdEvent.AdLoadedEvent(context)
    }
}
