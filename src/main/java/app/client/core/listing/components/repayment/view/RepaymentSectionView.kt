/*
 * Shows a listing's repayment section as three stacked text views: title, subtitle and note. On a
 * tap it passes the whole section view data, not just an action, to the listener.
 */
package app.client.core.listing.components.repayment.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.presentation.viewdata.details.repayment.RepaymentSectionViewData

/** The repayment section of a listing; a tap hands the section to the listener. */
class RepaymentSectionView(context: Context) : LinearLayout(context) {

    interface Listener {
        fun onRepaymentAction(repaymentSectionViewData: RepaymentSectionViewData?)
    }

    private val titleView = TextView(context)
    private val subTitleView = TextView(context)
    private val noteView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subTitleView)
        addView(noteView)
    }

    fun bind(data: RepaymentSectionViewData, listener: Listener) {
        titleView.text = data.title
        subTitleView.text = data.subTitle
        noteView.text = data.note
        // Each bind replaces the click listener, so only the latest data and listener receive
        // taps.
        setOnClickListener { listener.onRepaymentAction(data) }
    }
}
