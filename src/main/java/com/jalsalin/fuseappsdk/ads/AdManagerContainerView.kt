/*
 * Connects the base container to an AdManagerAdView. Loading, resizing and teardown are forwarded
 * to that view, and its ad unit, allowed sizes and response info are added to the debug output.
 */
package com.jalsalin.fuseappsdk.ads

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer

/**
 * Container for banner-sized ads.
 * Contains the actual ad view.
 */
@SuppressLint("ViewConstructor")
internal class AdManagerContainerView(
    context: Context,
    val adView: AdManagerAdView,
    eventProducer: FuseEventProducer
) : AdContainerView(
    context, adView, eventProducer
) {
    init {
        // Copies the view's current size so the debug output has a value before applyAdSize is
        // first called.
        adSize = adView.adSize
    }

    override fun destroy() {
        super.destroy()
        // The listeners are swapped for an empty AdListener and nulls before destroy, so the old
        // listener objects get no further callbacks.
        adView.setAdListener(object : AdListener() {})
        adView.setAppEventListener(null)
        adView.setOnPaidEventListener(null)
        adView.destroy()
    }

    override fun loadAd(request: AdManagerAdRequest) {
        adView.loadAd(request)
    }

    override fun getInfoItems(): Map<String, String> {
        return super.getInfoItems() + mapOf(
            "Ad Unit ID" to adView.adUnitId,
            "Ad Sizes" to "[" + (adView.adSizes?.joinToString(", ") ?: "") + "]"
        )
    }

    override fun getSections(): List<DebugSectionProvider.Section> {
        return super.getSections().toMutableList().also {
            // The response section appears only after a load has produced response info.
            adView.responseInfo?.let { responseInfo ->
                it.add(AdManagerUtils.buildResponseSection(responseInfo))
            }
        }
    }

    override fun applyAdSize(adSize: AdSize) {
        super.applyAdSize(adSize)
        // The single size replaces the whole list of sizes the view may request.
        adView.setAdSizes(adSize)
    }
}
