/*
 * RecyclerView adapter binding each TipsViewData to a data-bound tip row; on tablets rows stretch
 * to the parent's height.
 */
package tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.myaccountmodule.ui.garage.sellerchecklist.model.TipsViewData
import databinding.TipsItemBinding

class TipsAdapter(private val tips: List<TipsViewData>?, private val isTablet: Boolean = false) :
    RecyclerView.Adapter<TipsViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return tips?.size ?: 0
    }

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        holder.binding.tip = tips?.get(holder.adapterPosition)

        if (isTablet) {
            // Only tablet rows are changed; other rows keep the height declared by the inflated
            // layout.
            holder.binding.root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val binding = TipsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsViewHolder(binding)
    }
}
