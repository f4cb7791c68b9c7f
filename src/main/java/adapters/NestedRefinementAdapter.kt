package adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView.CategoryItemDataView
import refine.ui.RefinementListener

/**
 * The nested choices listed under a refine row (e.g. the chosen models of a make), one row each
 * (res/layout/refinement_option_item). The row at selectedPos shows in bold; a row's remove mark
 * removes that choice, reported with the group position parentPos. listSize is the number of rows
 * of the parent's group.
 */
class NestedRefinementAdapter(
    private val nestedItems: List<CategoryItemDataView>?,
    private val parentPos: Int,
    val listSize: Int,
    private val selectedPos: Int?
) : RecyclerView.Adapter<RefinementItemAdapter.OptionViewHolder>() {

    private var listener: RefinementListener? = null

    fun setListener(listener: RefinementListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = nestedItems?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefinementItemAdapter.OptionViewHolder =
        RefinementItemAdapter.OptionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.refinement_option_item, parent, false)
        )

    override fun onBindViewHolder(holder: RefinementItemAdapter.OptionViewHolder, position: Int) {
        val choice = nestedItems?.get(position) ?: return
        holder.title.text = choice.title ?: choice.name
        holder.title.setTypeface(null, if (position == selectedPos) Typeface.BOLD else Typeface.NORMAL)
        holder.remove.setOnClickListener {
            listener?.onRefinementRemoved(
                RefinementResultItemDataView(
                    categoryData = RefinementResultItemDataView.CategoryDataView(predicate = choice.predicate),
                    categoryItemData = choice,
                    selectedPosition = position
                ),
                parentPos
            )
        }
    }
}
