package au.com.sollatra.buyingmodule.ui.stock.listing.model

/**
 * Kind of a [ListingEntry]; entries are ordinary listing items unless built otherwise.
 */
enum class ListingItemType {
    ITEM
}
