package received

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData

/**
 * The sort methods received for the saved cars list, one row each.
 */
data class ReceivedItem(
    val sortItems: List<SortResultItemViewData?>? = null
)
