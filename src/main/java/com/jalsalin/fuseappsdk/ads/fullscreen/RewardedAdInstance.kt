package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.AdEvent
import com.jalsalin.mobile.shared.ui.events.EventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Wraps one loaded rewarded ad; each earned reward is reported as a RewardEvent.
 */
internal class RewardedAdInstance(
    private val ad: RewardedAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : FullScreenAdInstance<RewardedAd>(loadTime, weakEventProducer) {
    override fun getSections(): List<DebugSectionProvider.Section> {
        return listOf(AdManagerUtils.buildResponseSection(ad.responseInfo))
    }

    override fun release() {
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
        ad.show(activity) { item ->
            emitEvent { rewardEvent(item, it) }
        }
    }

    private fun rewardEvent(item: RewardItem, context: EventContext): AdEvent =
        AdEvent.RewardEvent(context, item.type, item.amount.toDouble())

    class Loader(context: Context, adUnitId: String, eventProducer: FuseEventProducer) :
        FullScreenAdLoader<RewardedAd>(context, adUnitId, eventProducer) {
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            RewardedAd.load(context, adUnitId, request, object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    notifyLoaded(RewardedAdInstance(ad, Date().time, producerRef()))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    notifyFailed(error)
                }
            })
        }
    }
}
