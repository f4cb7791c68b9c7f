package refinementlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import databinding.RefinementItemBinding
import refine.ui.RefinementItemViewHolder
import refine.ui.RefinementListener

/**
 * The refinement screen's flat list (BuySearchFragment, when the search answers no groups): one
 * refinement row each, bound as a group's rows are, their taps sent to the listener.
 */
class RefinementResultAdapter : RecyclerView.Adapter<RefinementItemViewHolder>() {

    var items: List<RefinementResultItemDataView>? = null
        private set

    private var listener: RefinementListener? = null

    fun setItems(items: List<RefinementResultItemDataView>?) {
        this.items = items
    }

    fun setListener(listener: RefinementListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefinementItemViewHolder =
        RefinementItemViewHolder(RefinementItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RefinementItemViewHolder, position: Int) {
        val list = items ?: return
        listener?.let { holder.bind(list[position], position, list, it) }
    }
}
