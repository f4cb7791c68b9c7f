/*
 * Rebuilds a vertical list of title rows from the links section each time data is set, and sends
 * taps through one stored listener.
 */
package sectionviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData

/** A list of my-account links (one row each); a tap hands the row's item to the listener. */
class LinksSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(view: View, item: MyAccountItemViewData)
    }

    private var listener: OnItemClickListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Clears the earlier rows first, so a repeated call replaces the list instead of adding to it.
     * A null item list leaves the view empty.
     */
    fun setData(data: LinksSectionViewData) {
        removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        data.items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setPadding(padding, padding, padding, padding)
                // The listener is read when the row is tapped, so setOnItemClick may come before
                // or after setData. With no listener set, a tap does nothing.
                setOnClickListener { listener?.onItemClick(it, item) }
            })
        }
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        this.listener = listener
    }
}
