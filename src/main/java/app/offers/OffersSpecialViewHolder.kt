/*
 * Binds one special-offers section by passing it to the layout binding and giving the nested list
 * a new OffersSpecialAdapter on every bind, then scrolling back to the first row. The listener is
 * copied into that adapter during bind, so a later setItemClickListener only takes effect at the
 * next bind.
 */
package app.offers

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.specialofferlist.ItemOffersSpecialVD
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.specialofferlist.OffersSpecialVD

import databinding.OffersSpecialSectionBinding

import adapter.OffersSpecialAdapter

class OffersSpecialViewHolder(private val binding: OffersSpecialSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var itemClickListener: ((ItemOffersSpecialVD) -> Unit)? = null

    fun bind(item: OffersSpecialVD?) {
        binding.bind(item)

        binding.recyclerView.adapter = OffersSpecialAdapter<ItemOffersSpecialVD>().apply {
            // A null section passes null through the nullable cast to setItems.
            setItems(item?.byRef() as MutableList<ItemOffersSpecialVD>?)
            setItemClickListener(itemClickListener)
        }
        binding.recyclerView.scrollToPosition(0)
    }

    fun setItemClickListener(listener: ((ItemOffersSpecialVD) -> Unit)?) {
        itemClickListener = listener
    }
}
