package au.com.sollatra.buyingmodule.ui.listing.ad

import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/**
 * The ad row of a listing: the ad slot of the results page ([listingItem]) and the page's
 * alternate slot for the same place ([alternateItem]). The adapter shows [adSection].
 */
class ResultAdItemViewData(
    val listingItem: AdSectionViewData? = null,
    val alternateItem: AdSectionViewData? = null
) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.DOUBLE_CLICK_AD

    val adSection: AdSectionViewData?
        get() = listingItem
}
