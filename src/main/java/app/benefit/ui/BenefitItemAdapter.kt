/*
 * Adapter over a fixed list of benefit items. Each row is inflated into a BenefitItemViewHolder
 * and bound with its item and the shared click handler. It is then handed to impression tracking
 * when both the app context and the received service are available.
 */
package app.benefit.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.myaccountmodule.ui.memberbenefit.BenefitClickHandler
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import myaccount.getMyAccountReceivedService

import databinding.BenefitItemBinding

@Instrumented
class BenefitItemAdapter(
    private val list: List<BenefitItemSectionViewData>,
    private val clickHandler: BenefitClickHandler
) : RecyclerView.Adapter<BenefitItemViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BenefitItemViewHolder, position: Int) {
        holder.bind(list[position], clickHandler)
        // Impression tracking only runs when the app context and service are available
        val context = AppContextProvider.getInstanceOrNull() ?: return
        val myAccountReceivedService = context.getMyAccountReceivedService() ?: return
        // Runs on every bind, including rebinds of recycled rows. A null tracking list becomes an
        // empty one, and the row's root view must be a ViewGroup or the cast throws.
        myAccountReceivedService.trackImpressions(holder.itemView as ViewGroup, list[position].impressionTrackings.orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitItemViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; parent is still
        // passed so its layout params are resolved.
        return BenefitItemViewHolder(BenefitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
