/*
 * Remembers the activity given to show and hands it to each loaded fuse full-screen view instance
 * so it can present itself. It then starts the notifier's timeout. Only a weak reference is held,
 * so a finished activity is not kept alive.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import com.jalsalin.mobile.shared.ui.fullscreen.FullScreenAdNotifier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenAdInstance
import app.config.di.CoroutineDispatchers
import java.lang.ref.WeakReference

internal class AndroidFullScreenAdManager(dispatchers: CoroutineDispatchers) :
    FullScreenAdNotifier<FullScreenAdInstance<*>>(dispatchers
    ) {
    private var activityRef: WeakReference<Activity>? = null

    override fun onInstanceLoaded(instance: GamFullScreenAdInstance<FullScreenAdInstance<*>>) {
        if (instance is AndroidFuseFullScreenAdViewInstance) {
            // Other instance types get no activity. If show has not run yet or the activity was
            // collected, nothing is set.
            activityRef?.get()?.let { instance.setActivity(it) }
        }
    }

    fun show(activity: Activity, timeoutMillis: Long?) {
        // The activity is stored before the timeout is dispatched, so instances that load after
        // this point can receive it.
        activityRef = WeakReference(activity)
        dispatchTimeout(timeoutMillis)
    }
}
