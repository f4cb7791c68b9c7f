/*
 * Shows a list of feature strings as padded text rows, each prefixed with a tick. setItems
 * replaces the whole list and redraws every row. Rows are built in code, with no layout file.
 */
package detail.sections

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.dpToPxInt

/** The rows of the buy-online features list (sectioncontainer.FeaturesView): one ticked line per feature. */
class StaticFeaturesAdapter : RecyclerView.Adapter<StaticFeaturesAdapter.FeatureViewHolder>() {

    class FeatureViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<String>? = null

    fun setItems(features: MutableList<String>?) {
        // Keeps the caller's list itself, not a copy, and redraws all rows; null empties the list.
        items = features
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val text = TextView(parent.context).apply {
            val padding = 4.dpToPxInt()
            setPadding(0, padding, 0, padding)
        }
        return FeatureViewHolder(text)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        // A position past the end gives a tick with no text rather than a crash, because getOrNull
        // and orEmpty turn a missing feature into an empty string.
        holder.text.text = "\u2713 ${items?.getOrNull(position).orEmpty()}"
    }
}
