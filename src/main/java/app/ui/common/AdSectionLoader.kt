package app.ui.common

import android.view.View
import android.view.ViewGroup
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.MediaEventChannel
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import preferences.ColorModePreferences

// trackImpressions serves the select list's sponsored rows; loadAds/load/loadAd serve the section views.
/**
 * Sends the impressions of the items an ad section shows: each shown item's tracking event once
 * (the item keeps that it was tracked, so a rebound row does not send it again).
 */
class AdSectionLoader @JvmOverloads constructor(
    private val tracker: MediaEventChannel = AnalyticsTracker()
) {

    /**
     * Shows the items' ads in container: each shown item's loaded ad view (ListingItem.nativeAd) is moved into it, and
     * their impressions are sent as trackImpressions sends them. With no loaded ad the container is hidden.
     */
    fun loadAds(container: ViewGroup?, items: List<ListingItem>?) {
        if (container == null) return
        container.removeAllViews()
        val shown = items.orEmpty().filter { !it.isHidden && it.nativeAd != null }
        shown.forEach { item -> item.nativeAd?.let { ad -> (ad.parent as? ViewGroup)?.removeView(ad); container.addView(ad) } }
        container.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        trackImpressions(container, shown)
    }

    /** The ad of one listing slot in container; while the listing has no loaded ad, the slot's row (baseContainer) is hidden. */
    fun load(container: ViewGroup?, baseContainer: ViewGroup?, listing: ListingItem?) {
        loadAds(container, listOfNotNull(listing))
        baseContainer?.visibility = if (listing?.nativeAd != null && !listing.isHidden) View.VISIBLE else View.GONE
    }

    /**
     * The list slot of a listing in container: one banner request for the list slots' ad unit (the app's
     * list_ad_unit_id setting) with the slot's targeting: the listing's tags (with the app-wide targeting
     * already merged in) plus its sort value, location, position and rank. The slot shows once the ad
     * loads; it stays hidden without an ad unit and on no fill.
     */
    fun loadAd(container: ViewGroup?, sortValue: String, location: String, position: Int?, rank: Int?, tags: HashMap<String, String>) {
        if (container == null) return
        container.removeAllViews()
        container.visibility = View.GONE
        val adUnitId = container.context.getString(R.string.list_ad_unit_id)
        if (adUnitId.isBlank()) return
        val request = AdManagerAdRequest.Builder()
        ColorModePreferences.getPublisherProvidedId()?.let { request.setPublisherProvidedId(it) }
        tags.forEach { (key, value) -> request.addCustomTargeting(key, value) }
        request.addCustomTargeting("sortValue", sortValue)
        request.addCustomTargeting("location", location)
        position?.let { request.addCustomTargeting("position", it.toString()) }
        rank?.let { request.addCustomTargeting("rank", it.toString()) }
        val adView = AdManagerAdView(container.context)
        adView.adUnitId = adUnitId
        adView.setAdSizes(AdSize.BANNER)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                container.removeView(adView)
                container.visibility = View.GONE
            }
        }
        container.addView(adView)
        adView.loadAd(request.build())
    }

    /** Nothing is sent without a view showing the items. */
    fun trackImpressions(container: ViewGroup?, items: List<ListingItem>?) {
        if (container == null) return
        items?.forEach { item ->
            if (item.impressionTracked != true && !item.isHidden) {
                tracker.trackEvent(item.tracking)
                item.impressionTracked = true
            }
        }
    }
}
