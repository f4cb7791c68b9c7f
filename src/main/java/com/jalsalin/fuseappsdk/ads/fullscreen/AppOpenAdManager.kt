/*
 * Tracks the most recently started activity through lifecycle callbacks registered at
 * construction. showAd builds a FuseFullScreenAdView for a code, and showWithTimeout later
 * presents it. showAd must come before showWithTimeout, or there is no view to show. Each showAd
 * destroys any previous view first, so at most one pending view exists.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jalsalin.fuseappsdk.ads.FuseFullScreenAdView
import com.jalsalin.fuseappsdk.utils.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.AppOpenAdController
import java.lang.ref.WeakReference

internal class AppOpenAdManager(application: Application) :
    AppOpenAdController(), Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, like the activity, so this manager does not keep either one alive.
     */
    private var applicationRef: WeakReference<Application>?
    private var adView: FuseFullScreenAdView? = null
    private var activityRef: WeakReference<Activity>? = null

    init {
        applicationRef = WeakReference(application)
        // Registering here means onActivityStarted starts updating activityRef as soon as the
        // manager exists.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun showAd(code: String) {
        // Cancelling first destroys any view from an earlier call, so only the newest code is
        // pending.
        cancelAd()
        // Prefers the last started activity and falls back to the application when no activity has
        // started or the activity was collected.
        val context = activityRef?.get() ?: applicationRef?.get()
        if (context != null) {
            adView = FuseFullScreenAdView(context, code)
        } else {
            FuseLogger.logInfo("No context found to create app-open ad [$code]")
        }
    }

    override fun cancelAd() {
        adView?.destroy()
        adView = null
    }

    protected override fun showWithTimeout(timeoutMillis: Long) {
        val activity = activityRef?.get()
        val fullScreenAd = adView
        // Both are needed. If there is no showAd or the activity is gone, the request is only
        // logged and nothing is shown.
        if (activity != null && fullScreenAd != null) {
            fullScreenAd.show(activity, timeoutMillis)
        } else {
            FuseLogger.logInfo("No activity found to show app-open ad")
        }
    }

    // ActivityLifecycleCallback methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Only start events update the reference. It keeps pointing at the last started activity
        // after that activity stops, until the activity is collected.
        activityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
