package app.priceinsightview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.retailbasemodule.sectionview.priceinsightsdetail.model.pricechangehistory.PriceChangeHistoryViewData

// Used by app.raldetra.PriceChangeHistoryViewHolder.
/**
 * The price insights' price change history: its heading and text, the latest price update (title and subtitle),
 * then the timeline's title and one "key  value" row per step. Parts the data leaves out are not shown.
 */
class PriceChangeHistoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Replaces what a previous bind showed (the holder calls it for every recycled row). */
    fun setData(data: PriceChangeHistoryViewData) {
        removeAllViews()
        val lines = listOf(data.heading, data.text, data.priceUpdate?.title, data.priceUpdate?.subtitle, data.priceTimeLine?.title) +
            data.priceTimeLine?.items.orEmpty().map { listOfNotNull(it.key, it.value).joinToString("  ") }
        lines.filterNot { it.isNullOrEmpty() }.forEach { addView(TextView(context).apply { text = it }) }
    }
}
