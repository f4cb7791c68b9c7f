/*
 * Wraps a loaded RewardedInterstitialAd as a FullScreenAdInstance and forwards content callbacks,
 * paid-event listeners and show calls to it. Unlike the plain case, showAd also passes a reward
 * listener that turns each earned reward into a RewardEvent sent through the base emitEvent. The
 * nested Loader calls RewardedInterstitialAd.load and reports through notifyLoaded or
 * notifyFailed, and both clear the loader's busy flag. The load time is taken in wall-clock
 * milliseconds when the success callback runs.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class RewardedInterstitialAdInstance(
    protected val ad: RewardedInterstitialAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : FullScreenAdInstance<RewardedInterstitialAd>(
    loadTime, weakEventProducer
) {
    override fun getSections(): List<DebugSectionProvider.Section> {
        // The debug output is a single section built from the ad's response info.
        return listOf(AdManagerUtils.buildResponseSection(ad.responseInfo))
    }

    override fun release() {
        // The base cleanup runs first, then the ad's paid listener and content callback are
        // cleared so it stops calling back into this instance.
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
        // This lambda runs when the SDK reports that a reward was earned, not when the ad appears.
        ad.show(activity) { item ->
            emitEvent {
                rewardEvent(item, it)
            }
        }
    }

    private fun rewardEvent(item: RewardItem, context: EventContext): AdEvent {
        // The reward amount is an Int here and is widened to Double, so an amount of 10 becomes
        // 10.0. The reward type string is passed through unchanged.
        return AdEvent.RewardEvent(context, item.type, item.amount.toDouble())
    }

    class Loader(context: Context, adUnitId: String, eventProducer: FuseEventProducer) :
        FullScreenAdLoader<RewardedInterstitialAd>(
            context, adUnitId, eventProducer
        ) {
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            // The load is asynchronous, and exactly one of the two callbacks below reports the
            // result to the base loader.
            RewardedInterstitialAd.load(context, adUnitId, request, object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    notifyLoaded(
                        RewardedInterstitialAdInstance(
                            ad,
                            Date().time,
                            producerRef()
                        )
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The error is forwarded unchanged, and the busy flag is cleared so a new load
                    // can start.
                    notifyFailed(error)
                }
            })
        }
    }
}
