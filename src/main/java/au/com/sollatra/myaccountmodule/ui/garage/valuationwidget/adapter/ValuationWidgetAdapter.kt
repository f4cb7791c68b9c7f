/*
 * Binds a list of valuation options. Each option has an image, texts, an optional instant-offer
 * line, either an action button or estimated text, and an optional nested list of reasons for
 * selling. Items may be null, in which case each field falls back to its empty or default state. A
 * button tap looks up the item again by position and sends its action data through the view holder
 * to ValuationWidgetCallback.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ValuationWidgetItemViewData
import valuationwidget.ValuationWidgetCallback
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.ValuationWidgetBinding
import extensions.gone
import extensions.hide
import extensions.show
import app.reasons.ReasonsAdapter
import res.ColorRes
import res.DrawableRes

@Instrumented
class ValuationWidgetAdapter(
    private val callback: ValuationWidgetCallback,
    private var valuationWidgetItemItems: List<ValuationWidgetItemViewData?>
) :
    RecyclerView.Adapter<ValuationWidgetAdapter.ValuationWidgetViewHolder>() {

    override fun getItemCount(): Int = valuationWidgetItemItems.size

    override fun onBindViewHolder(holder: ValuationWidgetViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val item = valuationWidgetItemItems[position]

        // The image resource name picks the drawable. Any other name, or a null item or image,
        // shows the trade-in drawable; for example "sell-privately" selects ic_sell_privately.
        binding.image.setImageResource(
            when (item?.image?.resourceName) {
                Constants.SELL_INSTANT_OFFER -> DrawableRes.ic_sell_instant_offer
                Constants.SELL_PRIVATELY -> DrawableRes.ic_sell_privately
                else -> DrawableRes.ic_sell_trade_in
            }
        )

        binding.title.text = item?.title
        binding.subtitle.text = item?.subtitle
        // The colour is resolved from the current theme through the item view's context on every
        // bind.
        binding.textInstantOffer.setTextColor(context.resolveThemeColor(ColorRes.textColorInstantOffer))
        if (item?.instantOffer != null) {
            binding.textInstantOffer.show()
            binding.textInstantOffer.text = item.instantOffer
        } else {
            binding.textInstantOffer.hide()
        }

        // The button and the estimated text are exclusive. Without an action button the estimated
        // text shows; otherwise the button shows with its title and click handler.
        if (item?.actionButton == null) {
            binding.actionBtn.gone()
            binding.estimatedText.text = item?.estimatedText
            binding.estimatedText.show()
        } else {
            binding.estimatedText.hide()
            binding.actionBtn.show()
            binding.actionBtn.text = item.actionButton?.title
            // The listener captures the position passed to this bind, and onItemActionClick reads
            // the item at that index when tapped.
            binding.actionBtn.setOnClickListener { view ->
                onItemActionClick(position, holder, view)
            }
        }

        binding.headerText.text = item?.reasonForSelling?.headerText

        val reasons = item?.reasonForSelling?.reasons
        if (reasons != null) {
            // A new ReasonsAdapter and layout manager are created on each bind, replacing those
            // set for the previously bound item.
            val adapter = ReasonsAdapter(reasons)
            // Nested list sizes to its content instead of scrolling on its own.
            val wrapContentLinearLayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            binding.itemsReasonForSelling.layoutManager = wrapContentLinearLayoutManager
            binding.itemsReasonForSelling.adapter = adapter
            binding.itemsReasonForSelling.show()
        } else {
            binding.itemsReasonForSelling.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValuationWidgetViewHolder {
        val binding =
            ValuationWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValuationWidgetViewHolder(binding)
    }

    private fun onItemActionClick(position: Int, holder: ValuationWidgetViewHolder, view: View) {
        val item = valuationWidgetItemItems[position]
        // A button whose action data is null makes the tap do nothing.
        item?.actionButton?.actionViewData?.let { data -> holder.dispatchAction(data) }
    }

    inner class ValuationWidgetViewHolder(val binding: ValuationWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun dispatchAction(action: ActionViewData) {
            callback.onAction(action)
        }
    }

    /**
     * Resource names matched against the item image; the data must use these exact strings for the
     * instant-offer and private-sale drawables to appear.
     */
    object Constants {
        const val SELL_INSTANT_OFFER = "sell-instant-offer"
        const val SELL_PRIVATELY = "sell-privately"
    }
}
