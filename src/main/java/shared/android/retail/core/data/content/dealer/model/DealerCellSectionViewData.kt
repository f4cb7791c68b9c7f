package shared.android.retail.core.data.content.dealer.model

import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A dealer cell of a listing's detail: whether it asks for a quote or an enquiry, its title, subtitle, the dealer's
 * logo and page, its content (dealer name, button action and colours) and the ad units shown with it.
 */
open class DealerCellSectionViewData(
    var type: DealerCellType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val contentItem: ContentItem? = null,
    val adUnits: List<ListingItem>? = null
) : SectionViewData()
