/*
 * Shows a list of groups in a RecyclerView. Each position gets a GroupViewHolder built from an
 * inflated GroupItemBinding, and binding hands that holder the group, its position and the shared
 * listener.
 */
package refine.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import base.BaseViewHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.GroupItemBinding

@Instrumented
class GroupAdapter(
    val list: List<GroupViewData>,
    private val listener: RefinementListener
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = list[position]
        (holder as GroupViewHolder).bind(data, position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        GroupViewHolder(
            GroupItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), parent.context
        )
}
