package valuations

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.adapter.ValuationWidgetAdapter
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import valuationwidget.ValuationWidgetCallback

/**
 * The garage car page's valuations widget ("valuations" item): its subtitle, one row per way to
 * sell the car (ValuationWidgetAdapter) and the disclaimer link, which goes to onDisclaimerClicked.
 */
class ValuationsViewWidget(context: Context) : LinearLayout(context) {

    private val subtitle = TextView(context)
    private val list = RecyclerView(context)
    private val disclaimer = TextView(context)

    init {
        orientation = VERTICAL
        val gap = 16.dpToPxInt()
        setPadding(gap, gap, gap, gap)
        addView(subtitle)
        // The rows size to their content inside the page's scroll view.
        list.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        addView(list)
        addView(disclaimer)
    }

    fun bind(item: ItemsGarageViewData, callback: ValuationWidgetCallback) {
        subtitle.text = item.subtitle
        subtitle.visibility = if (item.subtitle.isNullOrEmpty()) GONE else VISIBLE
        list.adapter = ValuationWidgetAdapter(callback, item.valuations.orEmpty())
        disclaimer.text = item.viewDisclaimer?.title
        disclaimer.visibility = if (item.viewDisclaimer == null) GONE else VISIBLE
        disclaimer.setOnClickListener { callback.onDisclaimerClicked(item.viewDisclaimer) }
    }
}
