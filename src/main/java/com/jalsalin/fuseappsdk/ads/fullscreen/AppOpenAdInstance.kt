/*
 * Wraps a loaded AppOpenAd as a FullScreenAdInstance and forwards content callbacks, paid-event
 * listeners and show calls to it. The nested Loader calls AppOpenAd.load and reports the outcome
 * through notifyLoaded or notifyFailed, and both of these clear the loader's busy flag. The load
 * time is the wall-clock time in milliseconds at the moment the success callback runs.
 */
package com.jalsalin.fuseappsdk.ads.fullscreen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import java.util.Date

internal class AppOpenAdInstance(
    protected val ad: AppOpenAd,
    loadTime: Long,
    weakEventProducer: WeakReference<FuseEventProducer>
) : FullScreenAdInstance<AppOpenAd>(loadTime, weakEventProducer) {
    override fun getSections(): List<DebugSectionProvider.Section> {
        // The debug output is a single section built from the ad's response info.
        return listOf(AdManagerUtils.buildResponseSection(ad.responseInfo))
    }

    override fun release() {
        // The base cleanup runs first. Then the ad's paid listener and content callback are
        // cleared so the ad stops calling back into this instance.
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
        FullScreenAdLoader<AppOpenAd>(context, adUnitId, eventProducer) {
        override fun doLoad(context: Context, adUnitId: String, request: AdManagerAdRequest) {
            // The load is asynchronous, and exactly one of the two callbacks below reports the
            // result.
            AppOpenAd.load(context, adUnitId, request, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    notifyLoaded(
                        AppOpenAdInstance(
                            ad,
                            Date().time,
                            producerRef()
                        )
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    notifyFailed(error)
                }
            })
        }
    }
}
