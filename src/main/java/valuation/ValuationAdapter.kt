/*
 * Lists the rows of a trade-in valuation in a RecyclerView. The adapter inflates one item layout
 * per row, the holder copies each row's title and price range into its two text views, and the
 * diff callback lets submitList redraw only the rows that changed.
 */
package valuation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.buyingmodule.R
import au.com.sollatra.retailbasemodule.sectionview.valuation.model.TradeInValuationItemViewData

// Used by TradeInValuationDialogFragment.
/** The rows of a trade-in valuation: each row's title and estimated price range. */
class ValuationAdapter(
    private val fragment: Fragment,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: ActionHandler?
) : ListAdapter<TradeInValuationItemViewData, ValuationAdapter.ValuationViewHolder>(DIFF) {

    class ValuationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.valuationTitle)
        private val priceRange: TextView = itemView.findViewById(R.id.valuationPriceRange)

        fun bind(item: TradeInValuationItemViewData) {
            title.text = item.title
            priceRange.text = item.priceRange
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuationViewHolder =
        ValuationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trade_in_valuation, parent, false))

    override fun onBindViewHolder(holder: ValuationViewHolder, position: Int) = holder.bind(getItem(position))

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<TradeInValuationItemViewData>() {
            // Rows are matched by title alone, so two rows with the same title count as one item,
            // and a renamed row shows as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: TradeInValuationItemViewData, newItem: TradeInValuationItemViewData) =
                oldItem.title == newItem.title

            // A matched row is redrawn only when its price range differs, since its title already
            // matched.
            override fun areContentsTheSame(oldItem: TradeInValuationItemViewData, newItem: TradeInValuationItemViewData) =
                oldItem.title == newItem.title && oldItem.priceRange == newItem.priceRange
        }
    }
}
