package app.client.core.listing.components.singlestock.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.components.singlestock.model.SingleStockViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** One listing shown on its own; a tap hands the listing's action to the listener. */
class SingleStockViewComponent(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onItemAction(actionViewData: ActionViewData?)
    }

    private val titleView = TextView(context)
    private val priceView = TextView(context)
    private val infoView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(priceView)
        addView(infoView)
    }

    /** A null item shows an empty row that does nothing on a tap. */
    fun bind(data: SingleStockViewData?, showInfoIcon: Boolean, listener: Listener) {
        titleView.text = data?.title
        priceView.text = data?.price
        infoView.text = data?.info
        infoView.visibility = if (showInfoIcon && data?.info != null) View.VISIBLE else View.GONE
        setOnClickListener(data?.let { item -> OnClickListener { listener.onItemAction(item.action) } })
    }
}
