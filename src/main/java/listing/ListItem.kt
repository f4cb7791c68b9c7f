package listing

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * A row of a listing: a stock card, an ad slot, an editorial or promotion card, a footer. The
 * adapters pick the row's view by [itemType]; [networkId] identifies the listing the row shows
 * (saved items are found and removed by it); [position] is the row's place in the results;
 * the tracking URLs are called when the row is seen or tapped; [isSelected] marks rows picked in
 * the saved items' edit mode.
 */
abstract class ListItem {
    open val itemType: ResultItemType? = null

    open var position: Int? = null

    open val networkId: String? = null

    open val viewTrackingUrl: String? = null

    open val clickTrackingUrl: String? = null

    open val action: ActionViewData? = null

    open val silo: String? = null

    open var isSelected: Boolean = false

    /** Whether the row's details are unfolded (the results adapter toggles it); null until it is. */
    open var expanded: Boolean? = null

    /** The tracking of the row (tracked when the row is tapped). */
    open val trackingData: TrackingViewData? = null

    /** The ad impressions the row reports when it is seen. */
    open val impressionTrackers: List<AdSectionViewData>? = null

    private var saved: Boolean? = null
    private var impressionTracked = false

    /** Whether the listing is saved by the member; null while unknown (or when saving failed). */
    open fun isSaved(): Boolean? = saved

    open fun setSaved(saved: Boolean) {
        this.saved = saved
    }

    /** Runs block once the row is ready to report its impression (a plain row is ready at once). */
    open fun onImpressionReady(block: () -> Unit) = block()

    /** Reports the row as seen, once: its view tracking URL and its tracking. */
    open fun trackImpression(tracker: Tracker) {
        if (impressionTracked) return
        impressionTracked = true
        tracker.trackClickUrls("impression", listOfNotNull(viewTrackingUrl))
        tracker.trackView(trackingData)
    }
}
