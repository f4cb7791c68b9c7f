package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import app.config.di.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.utils.isVisibleOnScreen
import com.jalsalin.mobile.shared.ui.banner.BannerController
import com.jalsalin.mobile.shared.ui.banner.BannerController.LifecycleListener
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Android implementation that uses Android's View system to detect when a view
 * appears on screen.
 *
 * Lifecycle: nothing happens until [start] is called. After that, the
 * supplier observes its view via [View.OnAttachStateChangeListener]; when
 * the view becomes attached to a window, a polling loop begins checking on-screen
 * visibility at approximately 10 Hz. Once visible, [LifecycleListener.onReady]
 * is fired and the loop self-cancels. Calling `addListener` after `onReady`
 * will never fire (the supplier is in a terminal state).
 *
 * The supplier holds only a [WeakReference] to the view, so polling does not
 * keep the view alive; while the view is unavailable the loop keeps polling.
 */
@Instrumented
class AndroidViewDidAppearSupplier(
    private val view: WeakReference<View>,
    dispatchers: CoroutineDispatchers,
    ) : View.OnAttachStateChangeListener, BannerController {

    companion object {
        const val INITIAL_CAPACITY = 8
    }

    private val defaultScope = CoroutineScope(
        SupervisorJob() + dispatchers.default +
            LoggingExceptionHandler(AndroidViewDidAppearSupplier::class.simpleName))
    private val ioScope = CoroutineScope(
        SupervisorJob() + dispatchers.unconfined +
            LoggingExceptionHandler(AndroidViewDidAppearSupplier::class.simpleName))

    // Lazy: only started once the view is attached to a window.
    private var visibilityJob: Job? = newVisibilityJob()

    private fun newVisibilityJob(): Job = defaultScope.launch(start = CoroutineStart.LAZY) {
        // Polls every 100 ms until the view is on screen. A cleared WeakReference only delays
        // again; it never ends the loop.
        while (isActive) {
            val view = view.get()
            if (view != null && view.isVisibleOnScreen) {
                // Cancelling our own job is cooperative: nothing below suspends, so the listeners
                // are still notified, then isActive ends the loop.
                cancelVisibilityJob()
                // Stops the view from holding a reference to this supplier once it is done.
                unregisterAttachListener()
                notifyAppeared()
            } else {
                delay(100)
            }
        }
    }

    /** Listeners to notify once the view has appeared. */
    private val listeners = ScopedConcurrentSet<LifecycleListener>(ioScope)

    private fun notifyAppeared() {
        listeners.forEach { notifyListener(it) }
    }
    private fun notifyListener(listener: LifecycleListener) {
        listener.onReady()
    }
    private fun unregisterAttachListener() {
        view.get()?.removeOnAttachStateChangeListener(this)
    }

    private fun startVisibilityJob() {
        visibilityJob?.start()
    }

    /**
     * With the reference nulled, every later startVisibilityJob call does nothing. A cancelled Job
     * cannot be restarted anyway.
     */
    private fun cancelVisibilityJob() {
        visibilityJob?.cancel()
        visibilityJob = null
    }

    /**
     * If the view is already gone, this returns without registering, so no polling ever starts.
     */
    override fun start() {
        (view.get() ?: return).apply {
            addOnAttachStateChangeListener(this@AndroidViewDidAppearSupplier)
            // A view that is already attached never gets onViewAttachedToWindow, so polling has to
            // be started here.
            if (isAttachedToWindow) startVisibilityJob()
        }
    }


    override fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    /**
     * Polling stops before the scopes are cancelled, and the listeners are cleared so no onReady
     * can reach them afterwards.
     */
    override fun destroy() {
        cancelVisibilityJob()
        unregisterAttachListener()
        listeners.clear()
        defaultScope.cancel()
        ioScope.cancel()
    }

    // View has been attached to the Window, we can check for being "visible" now.
    override fun onViewAttachedToWindow(v: View) {
        startVisibilityJob()
    }

    // View detached, cleanup.
    override fun onViewDetachedFromWindow(v: View) {
        visibilityJob?.let {
            it.cancel()
            visibilityJob = newVisibilityJob()
        }
    }
}
