/*
 * Builds a view that inflates its own layout into itself when constructed, then fills it from
 * garage data in bind and from form data in setData. bind sets the button title, the subtitle and
 * a two-column item grid. A tap on the button calls onEditClick on the callback given to bind.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import valuationwidget.ValuationWidgetCallback
import garage.FormGroupItemWrapper
import resources.ColorRes
import databinding.FormGroupItemTextBoxNewBinding
import adapter.GarageItemsAdapter
import colors.getThemeColor

@Instrumented
class FormGroupItemTextBoxNewViewWidget(context: Context) : RelativeLayout(context) {

    private var listener: ValuationWidgetCallback? = null
    private var binding: FormGroupItemTextBoxNewBinding? = null

    init {
        // Inflating here sets binding before bind or setData can run. The null checks in those
        // methods only satisfy the nullable type.
        setBinding(context)
    }

    private fun handleClick(listener: ValuationWidgetCallback, v: View) {
        listener.onEditClick()
    }

    private fun setBinding(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = FormGroupItemTextBoxNewBinding.inflate(inflater, this, true)
    }

    fun bind(items: ItemsGarageViewData, listener: ValuationWidgetCallback) {
        this.listener = listener
        binding?.let { binding ->
            binding.actionButton.apply {
                text = items.addCarButton?.title
            }
            binding.subtitleText.text = items.subtitle
            binding.actionButton.setTextColor(getThemeColor(context, ColorRes.actionText))
            binding.actionButton.setOnClickListener { handleClick(listener, it) }

            // Grid of garage items shown inside the scrolling parent
            val layoutManager = object : GridLayoutManager(context, 2) {
                // With vertical scrolling off, the grid takes no vertical scroll of its own. With
                // 2 spans, 5 items fill three rows and the last row is half full.
                override fun canScrollVertically(): Boolean = false
            }
            binding.itemsList.layoutManager = layoutManager
            // A new adapter is built on every call, so calling bind again replaces the items
            // shown.
            val adapter = GarageItemsAdapter(items.garageItems)
            binding.itemsList.adapter = adapter
        }
    }

    fun setData(itemTextBoxViewData: FormGroupItemViewData) {
        binding?.let {
            // The form data reaches the layout only through this wrapper, set as the binding's
            // view data.
            it.setViewData(FormGroupItemWrapper(itemTextBoxViewData))
        }
    }


}
