/*
 * ExpandableText actions scroll to the item before index (3 goes to 2); other actions, or index 0,
 * go to the top.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToExpandableIndex(
    stockDetailListState: LazyListState,
    actionId: String,
    index: Int
) {
    val offsetIndex = if (actionId == "ExpandableText" && index > 0) index - 1 else 0
    stockDetailListState.scrollToItem(offsetIndex)
}
