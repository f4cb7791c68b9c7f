/*
 * Recycler view holder whose item view is the price range component, held in the priceRange field.
 * Bind forwards the range data and the price action listener to it.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PriceRangeView

class PriceRangeViewHolder(private val priceRange: PriceRangeView): RecyclerView.ViewHolder(priceRange) {

    fun bind(data: PriceRange, priceSelectionListener: PriceRangeView.PriceActionListener) {
        priceRange.bind(data, priceSelectionListener)
    }
}
