/*
 * Adapts an AdManagerInterstitialAd to FullScreenAdInstance: the content callback, paid-event
 * listener and show call go straight to the wrapped ad. release clears both hooks after the base
 * class drops its dismiss callback. The nested Loader requests an interstitial through GAM. On
 * success it wraps the ad with the current wall-clock time and the weak producer reference from
 * producerRef; on failure it passes the load error on.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Wraps one loaded interstitial ad; loadTime is wall-clock millis at load completion.
 */
internal class InterstitialAdInstance(
    private val ad: AdManagerInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : FullScreenAdInstance<AdManagerInterstitialAd>(loadTime, weakEventProducer) {
    /**
     * The debug view shows a single section, built from the ad's GAM response info.
     */
    override fun getSections(): List<DebugSectionProvider.Section> {
        return listOf(AdManagerUtils.buildResponseSection(ad.responseInfo))
    }

    override fun release() {
        // Base release runs first to drop the stored dismiss callback; then the ad's own listeners
        // are nulled so it no longer calls into this instance.
        super.release()
        ad.setOnPaidEventListener(null)
        ad.fullScreenContentCallback = null
    }

    override fun setContentCallback(callback: FullScreenContentCallback) {
        ad.fullScreenContentCallback = callback
    }

    override fun setPaidEventListener(listener: OnPaidEventListener) {
        ad.setOnPaidEventListener(listener)
    }

    override fun showAd(activity: Activity) {
        ad.show(activity)
    }

    class Loader(context: Context, adUnitId: String, eventProducer: FuseEventProducer) :
        FullScreenAdLoader<AdManagerInterstitialAd>(context, adUnitId, eventProducer) {
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            AdManagerInterstitialAd.load(context, adUnitId, request, object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                    // Date().time is the moment loading completed, in epoch millis, stored as
                    // loadTime.
                    notifyLoaded(InterstitialAdInstance(ad, Date().time, producerRef()))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    notifyFailed(error)
                }
            })
        }
    }
}
