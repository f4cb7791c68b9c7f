/*
 * Adapts a list of TextBoxViewData fixed at construction. Each row inflates item_manage_garage and
 * fills three text views the holder finds once. The row's click reads the item's action at tap
 * time and sends it to the AdRequestState method that matches its type.
 */
package garagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonActionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

/**
 * The cars of the manage-cars screen (res/layout/item_manage_garage.xml): each row shows the car's
 * title and its label and value; a tap hands the row's action to the listener (an odometer action,
 * a help-me-choose action, or any other).
 */
class GarageListAdapter(
    private val items: List<TextBoxViewData>,
    private val listener: AdRequestState
) : RecyclerView.Adapter<GarageListAdapter.ViewHolder>() {

    /**
     * The views are looked up once per holder, so binding never searches the layout again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.manageGarageItemTitle)
        val label: TextView = view.findViewById(R.id.manageGarageItemLabel)
        val value: TextView = view.findViewById(R.id.manageGarageItemValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manage_garage, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.label.text = item.label
        holder.value.text = item.value
        // The listener is set again on each bind. This replaces the one from the holder's previous
        // position, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            // Odometer actions are checked first, then help-me-choose actions. Any other action,
            // null included, goes to onActionClick.
            when (val action = item.getActionViewData()) {
                is OdometerButtonActionViewData -> listener.onOdometerAction(action)
                is ShowHMCActionVD -> listener.showHmcDialog(action)
                else -> listener.onActionClick(action)
            }
        }
    }
}
