package app.ui.common

import android.view.ViewGroup
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.MediaEventChannel
import au.com.sollatra.basemodule.listing.tracking.ListingItem

// Written by buying-stock2 for stock/selectStock (owner: app-m-z, agreed 01:43): absent from the tree; only trackImpressions,
// which the select list's sponsored rows call (load/loadAds of the other callers stay out).
/**
 * Sends the impressions of the items an ad section shows: each shown item's tracking event once
 * (the item keeps that it was tracked, so a rebound row does not send it again).
 */
class AdSectionLoader @JvmOverloads constructor(
    private val tracker: MediaEventChannel = AnalyticsTracker()
) {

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
