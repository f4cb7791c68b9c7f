package au.com.sollatra.retailbasemodule.common.viewdata.relatedstock

import app.data.relatedstock.EditorialItem
import app.data.relatedstock.item.AdDetail
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The related-stock carousel section ("selvoZo") of a listing or article: the screens recognise it among their
 * sections and hand it to the carousel view that draws it: its title, the related stocks, the "view all" link,
 * and the items whose impressions are sent when it shows.
 */
open class RelatedStockSectionViewData(
    val title: String? = null,
    val selvoZo: List<AdDetail>? = null,
    val editorialItem: EditorialItem? = null,
    val trackingItems: List<ListingItem>? = null
) : SectionViewData("selvoZo")
