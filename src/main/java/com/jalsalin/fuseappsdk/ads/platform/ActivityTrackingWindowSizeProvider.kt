/*
 * Supplies the current window size in dp, measured fresh each time windowDimensions is read. It
 * acts as activity lifecycle callbacks and weakly remembers the most recently resumed activity,
 * which resolveCurrentSize prefers over the application context. The callbacks only fire once this
 * object is registered with an Application. Until an activity resumes, or after it is
 * garbage-collected, the application context is measured instead.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import com.jalsalin.fuseappsdk.utils.ActivityUtils
import com.jalsalin.fuseappsdk.utils.DisplayUtils
import com.jalsalin.mobile.shared.ui.banner.WindowDimensionsSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import java.lang.ref.WeakReference

/**
 * [WindowDimensionsSupplier] that tracks the current Activity via lifecycle
 * callbacks and measures window dimensions on demand using [DisplayUtils].
 */
class ActivityTrackingWindowSizeProvider(private val appContext: Context) :
    WindowDimensionsSupplier,
    Application.ActivityLifecycleCallbacks {

    /**
     * Weak so that a finished activity can still be collected; null until the first
     * onActivityResumed.
     */
    private var activity: WeakReference<Activity>? = null

    override val windowDimensions: WindowDimensions
        get() = resolveCurrentSize()

    private fun resolveCurrentSize(): WindowDimensions {
        // Falls back to appContext when no activity has resumed yet or the referenced one has been
        // collected.
        val ctx = activity?.get() ?: appContext
        return measureWindow(ctx)
    }

    private fun measureWindow(context: Context): WindowDimensions {
        // Prefer the activity's decor view; fall back to the screen size from the
        // resources when no activity is found.
        val decorView = ActivityUtils.findActivity(context)?.window?.decorView
        return if (decorView != null) {
            val rect = Rect()
            // The visible display frame is in pixels and leaves out areas covered by system
            // decorations; each side is then converted to dp.
            decorView.getWindowVisibleDisplayFrame(rect)
            WindowDimensions(
                width = DisplayUtils.pxToDpInt(rect.width()).toUInt(),
                height = DisplayUtils.pxToDpInt(rect.height()).toUInt(),
            )
        } else {
            // Reached when ActivityUtils finds no activity for the context, so the size comes from
            // the resources' screen dimensions rather than a real window.
            WindowDimensions(
                width = DisplayUtils.getScreenWidthDp(context.resources).toUInt(),
                height = DisplayUtils.getScreenHeightDp(context.resources).toUInt(),
            )
        }
    }

    private fun setCurrentActivity(newActivity: Activity) {
        activity = WeakReference(newActivity)
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
    }

    /**
     * Only resume changes the tracked activity, so a paused or destroyed activity stays weakly
     * referenced until another one resumes.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
