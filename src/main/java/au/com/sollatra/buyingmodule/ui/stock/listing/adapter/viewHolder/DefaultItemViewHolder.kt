package au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row of a result of a silo the list has no card for: the plain default layout, not bound. */
class DefaultItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
