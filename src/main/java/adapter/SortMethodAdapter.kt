/*
 * Rows are the platform's single-choice checked text views. Assigning items redraws the list, and
 * each bind sets a row's label, its check state and its click listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem
import javax.inject.Inject

/**
 * The sort sheet's options (SortMethodFragment): one row per option with its label, the selected
 * one checked; a tapped row is handed to the selection listener.
 */
class SortMethodAdapter @Inject constructor() : RecyclerView.Adapter<SortMethodAdapter.ViewHolder>() {

    interface Listener {
        fun onShowGroupSelected(showGroupItem: ShowGroupItem)
    }

    var items: List<ShowGroupItem> = emptyList()
        set(value) {
            field = value
            // With no diff of old and new items, every row is redrawn.
            notifyDataSetChanged()
        }

    /**
     * While this is null, taps do nothing.
     */
    var selectionListener: Listener? = null

    /**
     * The cast holds because the platform layout's root view is a CheckedTextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.row.text = item.label
        holder.row.isChecked = item.isSelected
        // The listener is read at tap time, so one set after binding still gets taps, each with
        // the item of that row's last bind.
        holder.row.setOnClickListener { selectionListener?.onShowGroupSelected(item) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)
}
