package au.com.sollatra.buyingmodule.ui.adapter.slot

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig

/**
 * An ad slot among the listing entries: the ad [adConfig] the slot loader fills before the page
 * shows.
 */
class AdSlotViewData(override var id: String?, val adConfig: AdConfig?) : ListingEntry() {
    override val networkId: String? = null
    override val type: ListingItemType? = ListingItemType.ITEM
    override val detailsUrl: String? = null
}
