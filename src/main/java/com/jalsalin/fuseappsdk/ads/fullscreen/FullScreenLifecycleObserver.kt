/*
 * Calls the controller's onAppStart each time the observed lifecycle owner reaches ON_START,
 * watching one owner at a time.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalsalin.mobile.shared.ui.FullScreenAdController
import app.config.di.CoroutineDispatchers

internal class FullScreenLifecycleObserver(dispatchers: CoroutineDispatchers) :
    FullScreenAdController(dispatchers), LifecycleEventObserver {
    private var lifecycleOwner: LifecycleOwner? = null

    fun observe(lifecycleOwner: LifecycleOwner) {
        // Unregisters from the previous owner first, so switching owners does not deliver events
        // from two lifecycles.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        // If the owner is already started, androidx replays the catch-up events to a new observer,
        // so onAppStart runs right away.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_START -> onAppStart()
            else -> {}
        }
    }
}
