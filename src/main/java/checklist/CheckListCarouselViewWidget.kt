package checklist

import android.content.Context
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData

/**
 * The garage car page's checklist carousel ("checkListCarousel" item): its subtitle over a
 * horizontally scrolling row of checklist entries; a tap on an entry runs the entry's action.
 */
class CheckListCarouselViewWidget(context: Context) : LinearLayout(context) {

    private val title = TextView(context)
    private val row = LinearLayout(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(HorizontalScrollView(context).apply { addView(row) })
    }

    fun bind(item: ItemsGarageViewData, actionHandler: (ActionViewData) -> Unit) {
        val gap = 8.dpToPxInt()
        title.text = item.subtitle
        title.visibility = if (item.subtitle.isNullOrEmpty()) GONE else VISIBLE
        row.removeAllViews()
        item.checkList.orEmpty().forEach { entry ->
            row.addView(TextView(context).apply {
                text = "\u2713 ${entry.title.orEmpty()}"
                setPadding(gap, gap, gap, gap)
                setOnClickListener { entry.action?.let(actionHandler) }
            })
        }
    }
}
