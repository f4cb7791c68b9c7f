package app.client.core.listing.components.repaymentv2.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.presentation.viewdata.details.repaymentv2.RepaymentV2ViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** The repayment estimate row of a listing; a tap hands the section's action to the listener. */
class RepaymentV2View(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onActionSelected(actionViewData: ActionViewData?)
    }

    /** A host of the section adapter's repayment rows: told of a tap on the estimate. */
    interface RepaymentV2Listener : Listener

    private val titleView = TextView(context)
    private val repaymentView = TextView(context)
    private val disclaimerView = TextView(context)

    /** The network the listing is shown in; the estimate's action is tracked under it. */
    var networkId: String = ""
        private set

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(repaymentView)
        addView(disclaimerView)
    }

    fun bind(data: RepaymentV2ViewData, networkId: String, listener: Listener) {
        this.networkId = networkId
        titleView.text = data.title
        repaymentView.text = data.repaymentText
        disclaimerView.text = data.disclaimer
        setOnClickListener { listener.onActionSelected(data.action) }
    }
}
