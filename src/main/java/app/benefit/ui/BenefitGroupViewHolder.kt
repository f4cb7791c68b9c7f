/*
 * View holder for one benefit-group row; bind feeds the group data and click handler to the
 * generated binding.
 */
package app.benefit.ui

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.BenefitGroupSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.BenefitGroupItemBinding

@Instrumented
class BenefitGroupViewHolder(private val binding: BenefitGroupItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(benefitGroupData: BenefitGroupSectionViewData, clickHandler: BenefitClickHandler) {
        binding.setBenefitGroupData(benefitGroupData)
        binding.setClickHandler(clickHandler)
        // Applies the new values now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous group.
        binding.executePendingBindings()
    }
}
