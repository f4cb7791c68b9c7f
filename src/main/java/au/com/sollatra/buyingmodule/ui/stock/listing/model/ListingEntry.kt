package au.com.sollatra.buyingmodule.ui.stock.listing.model

import java.io.Serializable
import listing.ListItem

/**
 * One entry of a listing result page (a stock listing, an editorial, an ad slot...). The listing
 * view model de-duplicates pages by [id] and opens an entry's detail by [networkId] or
 * [detailsUrl].
 */
abstract class ListingEntry : ListItem(), Serializable {
    abstract var id: String?
    abstract override val networkId: String?
    abstract val type: ListingItemType?
    abstract val detailsUrl: String?
}
