/*
 * Turns activity and memory callbacks into app-level foreground and background events for the
 * delegate. A resume reports foreground once, and a trim-memory signal saying the UI is hidden or
 * memory is exhausted clears the flag and reports background. The instance must be registered for
 * both callback kinds, since nothing else clears the flag.
 */
package au.com.sollatra.basemodule

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActivityLifecycleTracker(private val lifeCycleDelegate: AppLifecycleListener) :
    Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    /**
     * Stays true from a reported foreground until the next reported background, so moving between
     * activities does not repeat the event.
     */
    private var foregrounded = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (!foregrounded) {
            foregrounded = true
            lifeCycleDelegate.onAppForegrounded()
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Suppress("DEPRECATION")
    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
        when (level) {
            // Other trim levels are ignored and leave the flag as it is.
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                foregrounded = false
                lifeCycleDelegate.onAppBackgrounded()
            }
        }
    }
}
