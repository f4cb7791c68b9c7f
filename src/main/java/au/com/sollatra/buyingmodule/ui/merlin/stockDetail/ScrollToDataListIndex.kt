/*
 * Jumps the stock-detail lazy list straight to the scroll position carried by a data-list event,
 * without animation.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyListState
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model.MerlinDataListViewData

private suspend fun scrollToDataListIndex(
    stockDetailListState: LazyListState,
    event: MerlinDataListViewData
) {
    stockDetailListState.scrollToItem(event.scrollPosition)
}
