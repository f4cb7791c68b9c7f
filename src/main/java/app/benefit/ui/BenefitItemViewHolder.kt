/*
 * View holder for one benefit item row. bind sets the item and click handler on the generated
 * binding and flushes them at once, so a recycled row shows the new item.
 */
package app.benefit.ui

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.BenefitItemBinding

@Instrumented
class BenefitItemViewHolder(private val binding: BenefitItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(benefitItem: BenefitItemSectionViewData, clickHandler: BenefitClickHandler) {
        binding.setBenefitItem(benefitItem)
        binding.setClickHandler(clickHandler)
        binding.executePendingBindings()
    }
}
