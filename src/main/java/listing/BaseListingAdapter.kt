package listing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The base of the listing adapters (the search results' BuyResultAdapter): the rows are [items],
 * and a subclass makes and binds each kind of row (header, listing, ad, footer) as its own
 * onCreateViewHolder/onBindViewHolder dispatch asks for it.
 */
abstract class BaseListingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract var items: MutableList<T>

    /** The list this adapter is shown in, once attached. */
    private var attachedList: RecyclerView? = null

    private var loadingMore = false

    override fun getItemCount(): Int = items.size

    fun setRecyclerView(recyclerView: RecyclerView) {
        attachedList = recyclerView
    }

    /** True while a load-more row is shown. */
    fun isLoadingMore(): Boolean = loadingMore

    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
    }

    /** Appends a row and notifies its insertion. */
    fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    abstract fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createAdViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    abstract fun bindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    abstract fun bindAdViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)

    abstract fun bindFooterViewHolder(viewHolder: RecyclerView.ViewHolder)

    /** The footer row: its view as the layout inflates it, nothing to bind. */
    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
