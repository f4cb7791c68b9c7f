package timetosell

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData
import valuationwidget.ValuationWidgetCallback

/**
 * The garage car page's time-to-sell widget ("timeToSell" item): its subtitle, an info link that
 * opens the item's disclaimer (onInfoClick) and the item's button, whose action goes to onAction.
 */
class TimeToSellViewWidget(context: Context) : LinearLayout(context) {

    private val subtitle = TextView(context)
    private val info = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        val gap = 16.dpToPxInt()
        setPadding(gap, gap, gap, gap)
        addView(subtitle)
        addView(info)
        addView(button)
    }

    fun bind(item: ItemsGarageViewData, callback: ValuationWidgetCallback) {
        subtitle.text = item.subtitle
        info.text = item.timeToSellDisclaimer?.title ?: item.disclaimerTitle
        info.visibility = if (info.text.isNullOrEmpty()) GONE else VISIBLE
        info.setOnClickListener { callback.onInfoClick(item) }
        button.text = item.button?.title
        button.visibility = if (item.button == null) GONE else VISIBLE
        button.setOnClickListener { callback.onAction(item.button?.actionViewData) }
    }
}
