/*
 * Watches a view's layout passes and reports its width and height inside the padding, in dp, to
 * registered dimension listeners. The constructor registers a layout listener. Each pass logs
 * moved bounds through a weakly held event producer, recomputes the tracked dimensions, and
 * notifies listeners only when a value changed and both dimensions are known. Untracked dimensions
 * are fixed to Unrestricted up front. destroy must be called to detach from the view, drop the
 * listeners and cancel the scope.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.fuseappsdk.utils.pxToDpInt
import com.jalsalin.mobile.shared.ui.banner.AdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.emitLog
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import app.config.di.CoroutineDispatchers
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class BannerSizeTracker(
        view: View,
        eventProducer: FuseEventProducer,
        trackWidth: Boolean = true,
        trackHeight: Boolean = true,
        dispatchers: CoroutineDispatchers,
) : AdViewDimensionsSupplier {
    override var width: FuseAdViewDimension? = null
        private set
    override var height: FuseAdViewDimension? = null
        private set

    /**
     * Held weakly so the tracker does not keep the producer alive; once the producer is collected,
     * layout logging is skipped.
     */
    private val producerRef = WeakReference(eventProducer)
    private val layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onLayoutChanged(this, trackWidth, trackHeight, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * Runs before viewRef, scope and listeners below are initialized, since Kotlin initializes
     * properties and init blocks in declaration order.
     */
    init {
        if (!trackWidth) {
            width = FuseAdViewDimension.Unrestricted
        }
        if (!trackHeight) {
            height = FuseAdViewDimension.Unrestricted
        }
        view.addOnLayoutChangeListener(layoutListener)
    }

    private val viewRef: WeakReference<View> = WeakReference(view)
    private val scope = CoroutineScope(
        SupervisorJob() +
                dispatchers.unconfined +
                LoggingExceptionHandler(BannerSizeTracker::class.simpleName)
    )
    private val listeners = ScopedConcurrentSet<AdViewDimensionsSupplier.DimensionsListener>(scope)

    /**
     * tracker is this same instance, passed in from the listener lambda, so the privately settable
     * dimensions can be written through it.
     */
    private fun onLayoutChanged(
        tracker: BannerSizeTracker,
        trackWidth: Boolean,
        trackHeight: Boolean,
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        try {
            // ignore layout passes while the view is gone
            if (view.visibility == View.GONE) {
                // A gone view keeps its previous dimensions, so hiding a banner does not report a
                // zero size.
                return
            }

            // log only when the bounds actually moved
            val layoutChanged = oldLeft != left || oldRight != right || oldTop != top || oldBottom != bottom
            if (layoutChanged) {
                producerRef.get()?.let {
                    it.emitLog { describeLayoutChange(oldLeft, oldTop, oldRight, oldBottom, left, top, right, bottom) }
                }
            }

            // Notify if any of the tracked dimensions change
            var dirty = false
            if (trackWidth) {
                // Padding is subtracted to get the content width, and negative values are clamped
                // to 0 before toUInt, which would otherwise wrap. Example: bounds 0..300 with 10
                // px padding on each side give 280 px, which is then converted to dp.
                val widthPx = (right - left - view.paddingStart - view.paddingEnd).coerceAtLeast(0)
                val width = FuseAdViewDimension.Limited(widthPx.pxToDpInt().toUInt())
                if (tracker.width != width) {
                  tracker.width = width
                  dirty = true
                }
            }
            if (trackHeight) {
                val heightPx = (bottom - top - view.paddingTop - view.paddingBottom).coerceAtLeast(0)
                val height = FuseAdViewDimension.Limited(heightPx.pxToDpInt().toUInt())
                if (tracker.height != height) {
                    tracker.height = height
                    dirty = true
                }
            }

            if (dirty) {
                refreshBannerSizes()
            }
        } catch (e: Throwable) {
            // Any failure in the callback is logged, and reported to telemetry when telemetry is
            // present, instead of propagating into the view's layout pass.
            FuseLogger.error("Error in OnLayoutChangeListener: ${e.localizedMessage}", e)
            FuseSDK.telemetry?.reportException(e)
        }
    }

    private fun describeLayoutChange(oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int, left: Int, top: Int, right: Int, bottom: Int): String {
        return "Layout changed [$oldLeft, $oldTop, $oldRight, $oldBottom] => [$left, $top, $right, $bottom]"
    }

    private fun refreshBannerSizes() {
        // Listeners hear nothing until both dimensions are set; when one dimension is tracked and
        // the other was set to Unrestricted in init, the first tracked layout is enough.
        val w = width ?: return
        val h = height ?: return
        listeners.forEach { notifyListener(w, h, it) }
    }

    private fun notifyListener(w: FuseAdViewDimension, h: FuseAdViewDimension, listener: AdViewDimensionsSupplier.DimensionsListener) {
        listener.onDimensionsChanged(w, h)
    }

    override fun addListener(listener: AdViewDimensionsSupplier.DimensionsListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: AdViewDimensionsSupplier.DimensionsListener) {
        listeners.remove(listener)
    }

    override fun destroy() {
        // If the view has already been collected, there is no listener left to remove.
        viewRef.get()?.removeOnLayoutChangeListener(layoutListener)
        listeners.clear()
        scope.cancel()
    }
}
