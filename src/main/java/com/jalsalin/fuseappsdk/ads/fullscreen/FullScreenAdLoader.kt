/*
 * Base for loaders that handle one full-screen ad request at a time. load sets a busy flag and
 * calls the subclass's doLoad. The subclass's callbacks must then call notifyLoaded or
 * notifyFailed, which clear the flag and pass the result to the listener. Results that arrive
 * while no listener is set are dropped, so setListener should come before load.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.events.logMessage
import java.lang.ref.WeakReference

/**
 * @param T The type of ad being managed
 */
internal abstract class FullScreenAdLoader<T>(
    private val context: Context,
    private val adUnitId: String,
    eventProducer: FuseEventProducer
) {
    /**
     * Weak, so a pending load does not keep the event producer alive.
     */
    private val producerRef = WeakReference(eventProducer)
    private var listener: Listener<T>? = null
    private var loading = false

    fun destroy() {
        producerRef.get()?.logMessage { destroyMessage() }
        // After this, a late result still clears the busy flag but reaches no listener.
        listener = null
    }

    protected fun producerRef(): WeakReference<FuseEventProducer> {
        return producerRef
    }

    fun load(request: AdManagerAdRequest) {
        // A load call made while another is in flight is ignored and its request discarded. The
        // flag stays set until a notify method runs.
        if (loading) return
        loading = true
        doLoad(context, adUnitId, request)
    }

    protected abstract fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest)

    fun notifyLoaded(ad: FullScreenAdInstance<T>) {
        loading = false
        listener?.onLoaded(ad)
    }

    fun notifyFailed(adError: LoadAdError) {
        loading = false
        listener?.onFailed(adError)
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setListener(listener: Listener<T>) {
        this.listener = listener
    }

    interface Listener<T> {
        fun onLoaded(ad: FullScreenAdInstance<T>)
        fun onFailed(adError: LoadAdError)
    }

    companion object {
        private fun destroyMessage(): String {
            return "Destroying ad loader"
        }
    }
}
