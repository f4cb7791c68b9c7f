/*
 * Shows one row per preference item, with a title and a switch that mirrors the item's first
 * channel. Switch changes go to actionListener, which must be assigned before any toggle. setItems
 * only swaps the list reference, so the caller must trigger a RecyclerView refresh.
 */
package app.preferences.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.extensions.clear
import app.extensions.inflate
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import com.google.android.material.switchmaterial.SwitchMaterial

class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    interface ItemActionListener {
        fun onItemChecked(item: ItemsViewData?, position: Int, isChecked: Boolean)
    }

    /**
     * A null list is allowed and gives zero rows.
     */
    private var items: List<ItemsViewData>? = ArrayList()

    fun setItems(newItems: List<ItemsViewData>?) {
        // No notify call is made here, so visible rows stay stale until the caller refreshes the
        // adapter.
        items = newItems
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsAdapter.ItemViewHolder {
        val view = parent.inflate(R.layout.preferences_items_item)
        return ItemViewHolder(view)
    }

    /**
     * lateinit: a toggle before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: ItemActionListener

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.topic_item_title)
        private val toggle: SwitchMaterial = itemView.findViewById(R.id.topic_item_toggle)
        private val icon: ImageView = itemView.findViewById(R.id.topic_item_icon)

        fun bind(item: ItemsViewData?, position: Int) {
            // Unlike ChannelsAdapter, no icon is loaded into this view after it is cleared.
            icon.clear()
            title.text = item?.title
            // The item's switch reflects the state of its first channel
            toggle.setOnCheckedChangeListener(null)
            // An item with an empty or null channel list gives null here, the same input as a
            // missing item.
            toggle.isChecked = item?.channels?.firstOrNull()?.isEnabled.isNotNullOrFalse()
            // The reported item is the whole row's item, not its first channel, together with the
            // position from bind time.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                actionListener.onItemChecked(item, position, isChecked)
            }
        }
    }

}
