/*
 * Holds its own copy of the member's saved searches and draws them as rows, with one loading row
 * at the end while more remain. setItems and setHasMore both redraw the whole list. Each row's
 * taps reach the owner through the single Listener given by setListener. Rename and delete pass
 * the row's position at tap time together with the item bound to that row.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.getSavedItem.model.BuyingGetSavedSearchDataView.SearchesItemDataView

/**
 * The member's saved searches, one row each (view type 1): the name, how often its alert is
 * sent, and rename and delete buttons; a tap on the row runs the search. While more searches
 * remain to load, a full-width loading row (view type 2) closes the list.
 */
class SavedSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onSearchClicked(searchesItem: SearchesItemDataView)
        fun onSearchRenameRequested(position: Int, item: SearchesItemDataView)
        fun onSearchDeleteRequested(position: Int, item: SearchesItemDataView)
        fun onSearchRenamed(position: Int, item: SearchesItemDataView)
    }

    /** A rebind of the row's name and frequency only. */
    class Payload

    /**
     * Changes made straight to this list are not announced to the RecyclerView until something
     * notifies it.
     */
    val items: MutableList<SearchesItemDataView> = mutableListOf()
    private var listener: Listener? = null
    private var hasMore = false

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SearchesItemDataView>) {
        // Replaces the contents with a copy of the given list.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHasMore(hasMore: Boolean) {
        // Only a change of the flag redraws the list.
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore
            notifyDataSetChanged()
        }
    }

    /**
     * For example, 10 searches with hasMore true give 11 rows, and position 10 is the loading row;
     * with hasMore false the count is just 10.
     */
    override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) VIEW_TYPE_SEARCH else VIEW_TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_SEARCH) {
            SearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_search, parent, false))
        } else {
            object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no views to bind.
        if (holder !is SearchViewHolder) return
        val item = items[position]
        holder.name.text = item.name
        holder.frequency.text = item.frequency
        // The click handlers capture the item as it is bound now.
        holder.itemView.setOnClickListener { listener?.onSearchClicked(item) }
        holder.rename.setOnClickListener {
            // The position is read at tap time, since rows may have moved after binding.
            // NO_POSITION means the row is being removed or an update is pending, and then the tap
            // is dropped.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) listener?.onSearchRenameRequested(adapterPosition, item)
        }
        holder.delete.setOnClickListener {
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) listener?.onSearchDeleteRequested(adapterPosition, item)
        }
    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.savedSearchName)
        val frequency: TextView = view.findViewById(R.id.savedSearchFrequency)
        val rename: Button = view.findViewById(R.id.savedSearchRename)
        val delete: Button = view.findViewById(R.id.savedSearchDelete)
    }

    companion object {
        const val VIEW_TYPE_SEARCH = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
