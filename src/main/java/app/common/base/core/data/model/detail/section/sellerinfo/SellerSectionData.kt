package app.common.base.core.data.model.detail.section.sellerinfo

import app.data.model.details.sections.sellerinfo.SellerItem
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The seller info section of a listing ("sellerInfo"): a heading, the seller's rows, and the ad items whose slots it loads. */
open class SellerSectionData(
    val title: String? = null,
    val items: List<SellerItem>? = null,
    val listingItems: List<ListingItem>? = null
) : SectionViewData("sellerInfo")
