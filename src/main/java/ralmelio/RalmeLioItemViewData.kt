package ralmelio

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/**
 * View data representing the generic viewData of a Promotion Listing Card.
 */
data class RalmeLioItemViewData(
    override var itemType: ResultItemType?,
    var title: String?,
    var mobileImageUrl: String?,
    /** The promotion card's second line. */
    var subtitle: String? = null
) : ListItem()
