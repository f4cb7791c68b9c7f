package au.com.sollatra.buyingmodule.ui.adapter.placeholder

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType

/**
 * The generic info entry placed first in a page of listing results, showing the page's [title].
 */
class PlaceholderEntry(override var id: String?, val title: String) : ListingEntry() {
    override val networkId: String? = null
    override val type: ListingItemType? = ListingItemType.ITEM
    override val detailsUrl: String? = null
}
