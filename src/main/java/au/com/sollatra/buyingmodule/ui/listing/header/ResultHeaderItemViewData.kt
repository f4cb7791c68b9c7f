package au.com.sollatra.buyingmodule.ui.listing.header

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/** A heading row of the results list (e.g. above the featured listings). */
class ResultHeaderItemViewData(val title: String? = null) : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.HEADER
}
