package listing

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType

/**
 * A row of a listing: a stock card, an ad slot, an editorial or promotion card, a footer. The
 * adapters pick the row's view by [itemType]; [networkId] identifies the listing the row shows
 * (saved items are found and removed by it); [position] is the row's place in the results;
 * the tracking URLs are called when the row is seen or tapped; [isSelected] marks rows picked in
 * the saved items' edit mode.
 */
abstract class ListItem {
    open val itemType: ResultItemType? = null

    open var position: Int? = null

    open val networkId: String? = null

    open val viewTrackingUrl: String? = null

    open val clickTrackingUrl: String? = null

    open val action: ActionViewData? = null

    open val silo: String? = null

    open var isSelected: Boolean = false
}
