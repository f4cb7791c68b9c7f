package au.com.sollatra.buyingmodule.ui.stock.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Restores the saved list state of the selected tab, or scrolls to the current position when none was saved.
internal suspend fun StockDetailFragment.tabSelectedRestore(position: Int) {
    val state = savedStates[position]
    // List and scroll calls run on the main dispatcher; a null binding or layout manager turns
    // each call into a no-op.
    withContext(Dispatchers.Main) {
        if (state == null) {
            if (currentPosition == 9006 || currentPosition == 9007) {
                viewModel.setPageType(0)
            }
            binding?.recyclerView?.smoothScrollToPosition(viewModel.getScrollPosition())
        } else {
            binding?.recyclerView?.layoutManager?.onRestoreInstanceState(state)
        }
    }
}
