package app.retail

import android.content.Context
import app.ui.common.AdSlotLoader
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

// Only the listing's view model (ListingViewModel) loads through it.
/** The results' ad loaders: the custom-format slot loader and the loader of a sponsored slot's ad view. */
object AdLoaders {
    private val slotLoader = AdSlotLoader()

    fun slotLoader(): AdSlotLoader? = slotLoader

    fun nativeAdLoader(): NativeAdLoader? = NativeAdLoader
}

/**
 * Loads the ad view of a sponsored slot of the results: the ad unit the slot names in its
 * parameters ("adUnitId"), targeted with the slot's keywords. A slot naming no ad unit fails at once.
 */
object NativeAdLoader {
    fun loadAd(item: ListingItem, onLoaded: (AdManagerAdView) -> Unit, onFailed: () -> Unit, context: Context) {
        val adUnitId = item.parameters?.get("adUnitId") as? String
        if (adUnitId.isNullOrEmpty()) {
            onFailed()
            return
        }
        val adView = AdManagerAdView(context)
        adView.adUnitId = adUnitId
        adView.setAdSizes(AdSize.FLUID)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = onLoaded(adView)

            override fun onAdFailedToLoad(error: LoadAdError) = onFailed()
        }
        val request = AdManagerAdRequest.Builder()
        item.keywords?.let { request.addCustomTargeting("keywords", it) }
        adView.loadAd(request.build())
    }
}
