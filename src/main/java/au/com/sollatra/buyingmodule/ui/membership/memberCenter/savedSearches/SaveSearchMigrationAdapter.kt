/*
 * Keeps its own copy of the saved searches and draws them as rows, followed by one loading row
 * when needed. The owner fills it with setItems, drops single rows with removeItem, and toggles
 * the loading row through setHasMore and setLoading. Every row action goes back through the one
 * Listener from setListener. Alert switches write the new state into the alert object itself
 * before the listener hears of it.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.listing.model.AlertOptionsViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ItemSaveSearchViewData

/**
 * The member's saved searches as the shared search view model lists them, one row each (view
 * type 1): the title, a switch per alert (email, app) and a delete button; a tap on the row runs
 * the search. While a further page loads or more remain, a full-width loading row (view type 2)
 * closes the list.
 */
class SaveSearchMigrationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onAlertOptionSelected(alert: AlertOptionsViewData, searchView: ItemSaveSearchViewData, positionAlert: Int)
        fun onMigrationItemClicked(searchesItem: ItemSaveSearchViewData)
        fun onMigrationItemDeleteRequested(searchesItem: ItemSaveSearchViewData)
    }

    /**
     * Changes made straight to this list are not announced to the RecyclerView; the setters below
     * notify it.
     */
    val items: MutableList<ItemSaveSearchViewData> = mutableListOf()
    private var listener: Listener? = null
    private var hasMore = false
    private var loading = false

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ItemSaveSearchViewData>) {
        // The given list is copied, so later changes to the caller's list do not reach the
        // adapter.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun removeItem(item: ItemSaveSearchViewData) {
        // indexOf finds the first equal element; an item not in the list is ignored and nothing is
        // notified.
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHasMore(hasMore: Boolean) {
        // Only a change of the flag triggers a full refresh, so repeated calls with the same value
        // redraw nothing.
        if (this.hasMore != hasMore) {
            this.hasMore = hasMore
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLoading(loading: Boolean) {
        if (this.loading != loading) {
            this.loading = loading
            notifyDataSetChanged()
        }
    }

    /**
     * One row serves both flags: with hasMore and loading both true there is still only one
     * loading row.
     */
    private fun showsLoadingRow() = hasMore || loading

    /**
     * For example, 5 searches with hasMore true give 6 rows, and position 5 is the loading row.
     */
    override fun getItemCount(): Int = items.size + if (showsLoadingRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) VIEW_TYPE_SEARCH else VIEW_TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_SEARCH) {
            SearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved_search_migration, parent, false))
        } else {
            object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row's plain holder has nothing to bind.
        if (holder !is SearchViewHolder) return
        val item = items[position]
        holder.title.text = item.title
        holder.itemView.setOnClickListener { listener?.onMigrationItemClicked(item) }
        holder.delete.setOnClickListener { listener?.onMigrationItemDeleteRequested(item) }
        // Holders are reused, so the switches from the previous binding are cleared before new
        // ones are added.
        holder.alerts.removeAllViews()
        item.alertOptions.orEmpty().forEachIndexed { index, alert ->
            val switch = SwitchCompat(holder.itemView.context)
            switch.text = alert.title
            // A null alertEnabled shows as off.
            switch.isChecked = alert.alertEnabled == true
            // The listener is attached after isChecked is set, so binding does not report a
            // change.
            switch.setOnCheckedChangeListener { _, isChecked ->
                alert.alertEnabled = isChecked
                // index is the alert's place in alertOptions, not the row's position.
                listener?.onAlertOptionSelected(alert, item, index)
            }
            holder.alerts.addView(switch)
        }
    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.saveSearchMigrationTitle)
        val delete: Button = view.findViewById(R.id.saveSearchMigrationDelete)
        val alerts: LinearLayout = view.findViewById(R.id.saveSearchMigrationAlerts)
    }

    companion object {
        const val VIEW_TYPE_SEARCH = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
