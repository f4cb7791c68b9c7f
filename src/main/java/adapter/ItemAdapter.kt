package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of data-bound rows of one layout (the preferences topics, the garage cars, the cars to
 * pick from): each row's binding gets the item and the click listener as its `item` and `listener`
 * variables, and the layout's click expressions call [ItemClickListener.onItemClick].
 */
class ItemAdapter<T>(
    @LayoutRes private val layout: Int,
    private val data: List<Any?>?,
    private val listener: ItemClickListener<T>
) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.setVariable(BR_ITEM, data?.get(position))
        holder.binding.setVariable(BR_LISTENER, listener)
        holder.binding.executePendingBindings()
    }

    companion object {
        /** The app's data-binding ids of the row variables (au.com.sollatra.DataBinderMapperImpl: 56 "item", 64 "listener"). */
        const val BR_ITEM = 56
        const val BR_LISTENER = 64
    }
}
