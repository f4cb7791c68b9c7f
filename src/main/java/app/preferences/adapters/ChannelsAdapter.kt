/*
 * Shows one row per channel, with a title, an icon loaded by Glide and a switch whose changes go
 * to actionListener. setItems only swaps the list reference, so the caller must trigger a
 * RecyclerView refresh. actionListener must be assigned before any switch is toggled.
 */
package app.preferences.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.extensions.inflate
import au.com.sollatra.basemodule.util.isNotNullOrFalse
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.switchmaterial.SwitchMaterial

class ChannelsAdapter : RecyclerView.Adapter<ChannelsAdapter.ChannelViewHolder>() {

    interface ChannelActionListener {
        fun onChannelChecked(item: ChannelsViewData?, position: Int, isChecked: Boolean)
    }

    /**
     * A null list is allowed and gives zero rows.
     */
    private var channels: List<ChannelsViewData>? = ArrayList()

    fun setItems(newChannels: List<ChannelsViewData>?) {
        // No notify call is made here, so rows already shown keep their old data until the caller
        // refreshes the adapter.
        channels = newChannels
    }

    override fun getItemCount(): Int {
        return channels?.size ?: 0
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(channels?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = parent.inflate(R.layout.preferences_items_item)
        return ChannelViewHolder(view)
    }

    /**
     * lateinit: a toggle before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: ChannelActionListener

    inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.topic_item_title)
        private val toggle: SwitchMaterial = itemView.findViewById(R.id.topic_item_toggle)
        private val icon: ImageView = itemView.findViewById(R.id.topic_item_icon)

        fun bind(item: ChannelsViewData?, position: Int) {
            title.text = item?.title
            // The old listener is removed first, so setting isChecked on a recycled row does not
            // report a change for the row's previous item.
            toggle.setOnCheckedChangeListener(null)
            toggle.isChecked = item?.isEnabled.isNotNullOrFalse()
            // The lambda captures the item and the position from bind time, and those are what it
            // reports.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                actionListener.onChannelChecked(item, position, isChecked)
            }
            // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, so
            // recycled rows reload the icon from the cache.
            Glide.with(icon).load(item?.iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon)
        }
    }

}
