/*
 * Each holder looks up its two text views once, and each bind fills them from the item at its
 * position.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData

/**
 * The grid of a garage car's info items (res/layout/item_garage_info.xml): each cell shows the
 * item's title (its odometer's, else its button's) and the odometer reading.
 */
class GarageItemsAdapter(
    private val items: List<GarageItemViewData>?
) : RecyclerView.Adapter<GarageItemsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.garageInfoTitle)
        val value: TextView = view.findViewById(R.id.garageInfoValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_garage_info, parent, false))

    /**
     * A null list shows no cells.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        // With neither title present, the text is set to null and the cell shows no title.
        holder.title.text = item?.odometer?.title ?: item?.actionGarageButton?.title
        // This is set on every bind, even when there is no odometer, so a recycled cell never
        // keeps an earlier reading.
        holder.value.text = item?.odometer?.textBox?.value
    }
}
