package au.com.sollatra.buyingmodule.ui.adapter.placeholder

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * The generic info entry placed first in a page of listing results, showing the page's [title]: the results'
 * heading row.
 */
class PlaceholderEntry(override var id: String?, val title: String) : ListingEntry() {
    override val networkId: String? = null
    override val type: ListingItemType? = ListingItemType.ITEM
    override val detailsUrl: String? = null
    override val itemType: ResultItemType? = ResultItemType.HEADER
}
