package au.com.sollatra.retailbasemodule.common.viewdata.selvozo

import app.data.selvozo.EditorialItem
import app.data.selvozo.item.AdDetail
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The related-stock carousel section ("selvoZo") of a listing or article: the screens recognise it among their
 * sections and hand it to the carousel view that draws it: its title, the related stocks, the "view all" link,
 * and the items whose impressions are sent when it shows.
 */
open class SelvoZoSectionViewData(
    val title: String? = null,
    val selvoZo: List<AdDetail>? = null,
    val editorialItem: EditorialItem? = null,
    val trackingItems: List<ListingItem>? = null
) : SectionViewData("selvoZo")
