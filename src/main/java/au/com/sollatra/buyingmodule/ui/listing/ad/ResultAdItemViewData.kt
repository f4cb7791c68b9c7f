package au.com.sollatra.buyingmodule.ui.listing.ad

import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * The ad row of a listing, placed among the page's entries: the ad slot of the results page
 * ([listingItem], whose native ad the listing loads), the page's alternate slot for the same
 * place ([alternateItem]), and the ad section the adapter shows ([adSection]).
 */
class ResultAdItemViewData(
    val listingItem: ListingItem? = null,
    val alternateItem: ListingItem? = null,
    val adSection: AdSectionViewData? = null
) : ListingEntry() {
    override val itemType: ResultItemType? = ResultItemType.DOUBLE_CLICK_AD

    override var id: String? = listingItem?.id

    override val networkId: String? get() = listingItem?.id

    override val type: ListingItemType? = ListingItemType.ITEM

    override val detailsUrl: String? = null
}
