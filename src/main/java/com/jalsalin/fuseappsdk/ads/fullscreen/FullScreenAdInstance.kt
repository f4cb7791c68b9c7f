package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.jalsalin.fuseappsdk.utils.toPlatformException
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference

/**
 * One loaded GAM full-screen ad (interstitial, app-open, rewarded or rewarded interstitial).
 * [loadTime] is the wall-clock millis when it finished loading. Showing reports the ad's
 * lifecycle (displayed, display error) as [AdEvent]s through the
 * weakly held event producer.
 *
 * @param T the GAM ad type
 */
abstract class FullScreenAdInstance<T>(
    val loadTime: Long,
    private val weakEventProducer: WeakReference<FuseEventProducer>,
) : DebugSectionProvider {

    /** Detaches the content callback this instance installed. */
    open fun release() {
        onDismissed = null
    }

    abstract fun setContentCallback(callback: FullScreenContentCallback)

    abstract fun setPaidEventListener(listener: OnPaidEventListener)

    protected abstract fun showAd(activity: Activity)

    private var onDismissed: (() -> Unit)? = null

    /**
     * Shows the ad over [activity]; [onDismissed] runs when the user closes it or when it fails
     * to show.
     */
    fun showAd(activity: Activity, onDismissed: () -> Unit) {
        this.onDismissed = onDismissed
        setContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                emitEvent { AdEvent.AdDisplayingEvent(it) }
            }

            override fun onAdDismissedFullScreenContent() {
                this@FullScreenAdInstance.onDismissed?.invoke()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                emitEvent { AdEvent.AdDisplayErrorEvent(it, adError.toPlatformException()) }
                this@FullScreenAdInstance.onDismissed?.invoke()
            }
        })
        showAd(activity)
    }

    /** Dropped when the producer is gone. */
    protected fun emitEvent(eventBuilder: (EventContext) -> AdEvent) {
        weakEventProducer.get()?.emit(eventBuilder)
    }
}
