package au.com.sollatra.basemodule.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down comes within [threshold] items of its end, as
 * long as a load may start (canLoad: nothing loading) and there are more pages. The screens give
 * either canLoad / hasMorePages / loadMore or isLoading / canLoadMore / loadMoreItems.
 */
abstract class PaginationScrollListener @JvmOverloads constructor(
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 5
) : RecyclerView.OnScrollListener() {

    /** The layout manager of the list this listener pages. */
    fun getManager(): LinearLayoutManager = layoutManager

    open fun isLoading(): Boolean = false

    open fun canLoadMore(): Boolean = true

    open fun loadMoreItems() = Unit

    open fun canLoad(): Boolean = !isLoading()

    open fun hasMorePages(): Boolean = canLoadMore()

    open fun loadMore() = loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val total = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (canLoad() && hasMorePages() && lastVisible >= total - 1 - threshold) {
            loadMore()
        }
    }
}
