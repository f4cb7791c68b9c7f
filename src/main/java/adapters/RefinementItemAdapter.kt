/*
 * bind sets a chip's text through optionLabel, which subclasses override, and wires its remove
 * mark to removeOption. removeOption builds a removal from the option's own predicate and the
 * chip's position and sends it to the listener set by setListener. The adapter does not drop the
 * chip itself; the list changes only through whoever owns it.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryItemDataView
import refine.ui.RefinementListener

/**
 * The chosen options of an expandable refine row, drawn as chips (res/layout/refinement_option_item).
 * A chip's remove mark hands the option to the listener as a removal: its predicate is the search
 * without it.
 */
open class RefinementItemAdapter(private val items: List<CategoryItemDataView>?) :
    RecyclerView.Adapter<RefinementItemAdapter.OptionViewHolder>() {

    /**
     * While this is null, remove taps do nothing.
     */
    private var listener: RefinementListener? = null

    fun setListener(listener: RefinementListener) {
        this.listener = listener
    }

    /**
     * A null list shows no chips.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.refinement_option_item, parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // A null entry skips binding, so the holder keeps the text and listener of its previous
        // bind.
        val option = items?.get(position) ?: return
        holder.title.text = optionLabel(option)
        // The position is read when the tap happens, so it follows moves since binding; for a
        // holder no longer in the list it is RecyclerView.NO_POSITION (-1).
        holder.remove.setOnClickListener { removeOption(option, holder.bindingAdapterPosition) }
    }

    /** The chip's text: the option's title, else its name. */
    protected open fun optionLabel(option: CategoryItemDataView): String? = option.title ?: option.name

    /**
     * Protected so subclasses can send removals the same way.
     */
    protected fun removeOption(option: CategoryItemDataView, position: Int) {
        listener?.onRefinementRemoved(
            RefinementResultItemDataView(
                categoryData = RefinementResultItemDataView.CategoryDataView(predicate = option.predicate),
                categoryItemData = option
            ),
            position
        )
    }

    /**
     * The two views are looked up once per holder; NestedRefinementAdapter uses this holder too.
     */
    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.optionTitle)
        val remove: ImageView = view.findViewById(R.id.optionRemove)
    }
}
