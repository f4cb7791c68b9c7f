package au.com.sollatra.buyingmodule.ui.stock.listing.model

/**
 * A valuation (promotion) card of the listing results: its text, images and link. Its id and
 * network id are the ad id.
 */
class ListingItem(
    val primaryText: String? = null,
    val subText: String? = null,
    val adId: String? = null,
    val images: List<String>? = null,
    val imageSets: List<String>? = null,
    val url: String? = null,
    val listingFeatures: List<String>? = null
) : ListingEntry() {
    override var id: String? = adId
    override val networkId: String? get() = adId
    override val type: ListingItemType? get() = ListingItemType.ITEM
    override val detailsUrl: String? get() = url
}
