/*
 * Adapter for a mixed list of sections, where each entry's runtime type picks an integer view
 * type. Benefit groups go to BenefitGroupViewHolder with the shared click handler. Ad sections go
 * to an ad holder with the lifecycle owner. Anything else, including null entries, gets an empty
 * placeholder row. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the
 * codes 0, 1 and -1, because RecyclerView creates a holder by code and the bind step then casts it
 * by code.
 */
package app.benefit.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.BenefitGroupSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent

import com.newrelic.agent.android.instrumentation.Instrumented

import databinding.BenefitGroupItemBinding
import databinding.EmptyItemBinding

import doubleclickad.DoubleClickAdViewHolder as AdSectionViewHolder

@Instrumented
class SectionAdapter(
    private val list: List<SectionViewData?>,
    private val clickHandler: BenefitClickHandler,
    private val viewLifecycleOwner: LifecycleOwner?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object;

    override fun getItemCount(): Int {
        return list.size
    }

    // 0: benefit group, 1: ad, -1: anything else (empty row)
    override fun getItemViewType(position: Int): Int {
        // A null entry matches neither branch and becomes -1; for example, [group, null, ad] gives
        // types 0, -1, 1.
        return when (list[position]) {
            is BenefitGroupSectionViewData -> 0
            is AdSectionViewData -> 1
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the entry, so each cast matches the holder that
        // onCreateViewHolder made for that same code.
        when (getItemViewType(position)) {
            0 -> bindBenefitGroupViewHolder(holder as BenefitGroupViewHolder, position)
            1 -> bindAdViewHolder(holder as AdSectionViewHolder, position, viewLifecycleOwner)
            -1 -> bindEmptyViewHolder(holder as EmptyViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every code that getItemViewType returns is handled; any other code reaches null and the
        // !! throws a NullPointerException.
        return when (viewType) {
            0 -> createBenefitGroupViewHolder(parent)
            1 -> createAdViewHolder(parent)
            -1 -> createEmptyViewHolder(parent)
            else -> null
        }!!
    }

    private fun bindAdViewHolder(viewHolder: AdSectionViewHolder, itemPosition: Int, viewLifecycleOwner: LifecycleOwner?) {
        // as? gives null for a non-ad entry instead of throwing; the ad holder accepts a nullable
        // section.
        val adSectionViewData: AdSectionViewData? = list[itemPosition] as? AdSectionViewData
        viewHolder.bind(
            adSectionViewData,
            viewLifecycleOwner,
            false
        )
    }

    private fun bindBenefitGroupViewHolder(viewHolder: BenefitGroupViewHolder, itemPosition: Int) {
        // The hard cast holds because this is only reached for type 0, which is assigned only to
        // BenefitGroupSectionViewData.
        val benefitGroup: BenefitGroupSectionViewData = list[itemPosition] as BenefitGroupSectionViewData
        viewHolder.bind(benefitGroup, clickHandler)
    }

    private fun bindEmptyViewHolder(viewHolder: EmptyViewHolder) {
        viewHolder.bind()
    }

    private fun createAdViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context

        // Ad rows wrap a component built in code from the parent's context rather than an inflated
        // binding.
        return AdSectionViewHolder(
            AdSectionViewComponent(context)
        )
    }

    private fun createBenefitGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BenefitGroupViewHolder(
            BenefitGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    private fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyViewHolder(
            EmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
