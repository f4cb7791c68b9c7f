/*
 * Wraps a HorizontalTickerView for a RecyclerView and forwards binding and auto-scroll start and
 * stop to it. startAutoScroll has effect only after bind has given the view its data.
 */
package app.tickerview

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.horizontalTicker.model.HorizontalTickerSectionViewData

class HorizontalTickerViewHolder(private val tickerView: HorizontalTickerView) : RecyclerView.ViewHolder(tickerView) {

    fun bind(horizontalTickerSectionViewData: HorizontalTickerSectionViewData, horizontalTickerActionListener: HorizontalTickerView.ActionListener) {
        tickerView.setData(horizontalTickerSectionViewData, horizontalTickerActionListener)
    }

    fun startAutoScroll() {
        tickerView.restartAutoScroll()
    }

    fun stopAutoScroll() {
        tickerView.stopScrolling()
    }
}
