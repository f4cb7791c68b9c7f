/*
 * Times when a banner view became visible and when its ad loaded, and tells ViewabilityCallbacks
 * once both times are known and the view appeared first. The appear time comes from the
 * BannerController's onReady, and the load time comes from callers of setAdDidLoadTime. Each
 * change re-checks every listener, and a newly added listener is checked at once. The load delay
 * between the two times is also shown as a debug section.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.time.Clock

@OptIn(kotlin.time.ExperimentalTime::class)
@Instrumented
class ViewabilityTracker(
    private val eventProducer: FuseEventProducer,
    private val viewDidAppearSupplier: BannerController,
    dispatchers: CoroutineDispatchers
) : BannerController.LifecycleListener,
    DebugSectionProvider {
    private val scope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.unconfined +
                LoggingExceptionHandler(ViewabilityTracker::class.simpleName)
        )

    private var viewDidAppearTimeMillis: Long? = null
    private var adDidLoadTimeMillis: Long? = null
    private val listeners = ScopedConcurrentSet<ViewabilityCallback>(scope)

    init {
        // The tracker registers before start, so an onReady raised by start reaches it.
        viewDidAppearSupplier.addListener(this)
        viewDidAppearSupplier.start()
    }

    override fun onReady() {
        // Epoch milliseconds, so the load time given to setAdDidLoadTime must use the same unit
        // for the comparison in notifyListener.
        setViewDidAppearTime(Clock.System.now().toEpochMilliseconds())
        eventProducer.log { "View became visible" }
    }

    @Instrumented
    interface ViewabilityCallback {
        fun onViewable(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long)
    }

    override fun getSections(): List<DebugSectionProvider.Section>
        {
            val entries = mutableMapOf<String, String>()
            viewDidAppearTimeMillis?.let { viewAppearTime ->
                adDidLoadTimeMillis?.let { adLoadTime ->
                    val loadDelay = (adLoadTime - viewAppearTime).coerceAtLeast(0L)
                    entries["Load Delay"] = "${loadDelay.toULong()} ms"
                }
            }
            // The section is returned even with no entries, before either time is known.
            return listOf(DebugSectionProvider.Section("Viewability", entries))
        }

    fun addListener(listener: ViewabilityCallback) {
        listeners.add(listener) {
            notifyListener(listener)
        }
    }

    // Only the first ad load time is kept.
    fun setAdDidLoadTime(value: Long?) {
        if (adDidLoadTimeMillis == null) {
            // A null value leaves the field unset, so a later call can still set it.
            adDidLoadTimeMillis = value
            notifyListeners()
        }
    }

    private fun setViewDidAppearTime(value: Long?) {
        // A repeated time does not notify, but each new onReady time does, so a listener can be
        // told more than once.
        if (viewDidAppearTimeMillis != value) {
            viewDidAppearTimeMillis = value
            notifyListeners()
        }
    }

    fun release() {
        listeners.clear()
        viewDidAppearSupplier.destroy()
        scope.cancel()
    }

    private fun notifyListeners() {
        listeners.forEach { listener -> notifyListener(listener) }
    }

    // Reports only when both times are known and the view appeared before the ad loaded.
    private fun notifyListener(listener: ViewabilityCallback) {
        viewDidAppearTimeMillis?.let { viewAppear ->
            adDidLoadTimeMillis?.let { adLoad ->
                if (viewAppear < adLoad) {
                    listener.onViewable(viewAppear, adLoad)
                }
            }
        }
    }
}
