package footeritem

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import listing.ListItem

/** The loading-more row at the end of a listing. */
class FooterItemViewData : ListItem() {
    override val itemType: ResultItemType? = ResultItemType.FOOTER
}
