/*
 * Reports an impression to listeners only when two flags are both set: isVisible, set when the
 * event stream delivers an AdDisplayingEvent, and viewDidAppear, set when the BannerController
 * calls onReady. A collector coroutine on the default dispatcher watches the events, sets
 * isVisible and calls start on the controller. The controller's onReady callback then notifies
 * every listener in the set. A listener added later is checked against both flags at the moment it
 * is added. dispose destroys the controller, clears the listeners and cancels both scopes.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.config.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FuseAdViewImpressionSupplier(
    private val viewDidAppearSupplier: BannerController,
    eventProducer: FuseEventProducer,
    dispatchers: CoroutineDispatchers,
) : BannerController.LifecycleListener {

    interface ImpressionListener {
        fun onImpression()
    }

    /**
     * Unconfined scope passed to the listener set; dispose cancels it.
     */
    private val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined + LoggingExceptionHandler(
            FuseAdViewImpressionSupplier::class.simpleName
        )
    )
    private val listeners = ScopedConcurrentSet<ImpressionListener>(mainScope)

    /**
     * The flags are volatile because different threads write and read them. The collector writes
     * isVisible from the default dispatcher, while onReady writes viewDidAppear.
     */
    @Volatile
    private var viewDidAppear = false
    @Volatile
    private var isVisible = false

    private val defaultScope = CoroutineScope(
        SupervisorJob() + dispatchers.default + LoggingExceptionHandler(
            FuseAdViewImpressionSupplier::class.simpleName
        )
    )
    private var job: Job? = null

    /**
     * Registration and collection begin at construction, so the flags can already be set before
     * any listener is added.
     */
    init {
        viewDidAppearSupplier.addListener(this)
        startObservingEvents(eventProducer)
    }

    override fun onReady() {
        viewDidAppear = true
        notifyAllIfVisible()
    }

    fun addListener(listener: ImpressionListener) {
        // The block passed to add calls notifyListener for this listener, so a late listener still
        // gets the impression if both flags are already set.
        listeners.add(listener) {
            notifyListener(listener)
        }
    }

    fun dispose() {
        viewDidAppearSupplier.destroy()

        listeners.clear()

        job?.cancel()
        job = null

        defaultScope.cancel()
        mainScope.cancel()
    }

    private fun startObservingEvents(eventProducer: FuseEventProducer) {
        job = defaultScope.launch {
            eventProducer.events.collect { event ->
                if (event is AdEvent.AdDisplayingEvent) {
                    isVisible = true
                    viewDidAppearSupplier.start()
                }
            }
        }
    }

    private fun notifyAllIfVisible() {
        listeners.forEach { listener -> notifyListener(listener) }
    }

    private fun notifyListener(listener: ImpressionListener) {
        // If onReady runs while isVisible is still false, nobody is notified. Those listeners are
        // not checked again until onReady runs again.
        if (viewDidAppear && isVisible) {
            listener.onImpression()
        }
    }
}
