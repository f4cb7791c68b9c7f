/*
 * Shows one special-offer entry as a row whose text is the item's input; only entries with a link
 * get the theme text color, become clickable and get a click handler. A click goes through
 * handleClick to the listener stored by setItemClickListener. The listener is read when the click
 * happens, so it can be set before or after bind.
 */
package app.offers

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.resourceids.ColorResources
import app.ui.colors.getThemeColor

import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.specialofferlist.ItemOffersSpecialVD

import databinding.OffersSpecialItemBinding

class ItemOffersSpecialViewHolder(private val binding: OffersSpecialItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var itemClickListener: ((ItemOffersSpecialVD) -> Unit)? = null

    /**
     * Captured once, at construction, so a recycled holder that last showed a linked entry can
     * restore the layout's original colors for an unlinked one.
     */
    private val defaultTextColors = binding.textView.textColors

    fun bind(item: ItemOffersSpecialVD?) {
        binding.textView.apply {
            text = item?.input

            // Only items with a link are highlighted and clickable
            if (item?.link != null) {
                setTextColor(context.getThemeColor(ColorResources.textColor))
                isClickable = true
                setOnClickListener { view ->
                    handleClick(
                        this@ItemOffersSpecialViewHolder,
                        item,
                        view
                    )
                }
            } else {
                setTextColor(defaultTextColors)
                // Clearing the handler and clickability stops a reused row from still firing the
                // previous linked item's click.
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    private fun handleClick(
        holder: ItemOffersSpecialViewHolder,
        vd: ItemOffersSpecialVD,
        view: View
    ) {
        holder.itemClickListener?.invoke(vd)
    }

    fun setItemClickListener(listener: ((ItemOffersSpecialVD) -> Unit)?) {
        itemClickListener = listener
    }
}
