package au.com.sollatra.buyingmodule.ui.sponsored.model

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType

/** A native-style ad among the listing results: the ad unit and template it loads, and its position. */
class NativeAdEntry(
    override var id: String? = null,
    val adUnitId: String? = null,
    val templateId: String? = null,
    override var position: Int? = null
) : ListingEntry() {
    override val networkId: String? get() = null
    override val type: ListingItemType? get() = ListingItemType.ITEM
    override val detailsUrl: String? get() = null
}
