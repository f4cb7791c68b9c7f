package app.core.modules.retail.sectionview.tablist.view

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD

/** The home screen's tab list: each tab's title (bold) over its rows; a tap on a row runs its action. */
class TabListView(context: Context) : LinearLayout(context) {

    /** Hears the taps of the tab list. */
    interface TabListListener {
        fun onTabAction(actionViewData: ActionViewData?)
        fun onSearchAction(actionViewData: ActionViewData?)
        fun onSortAction(actionViewData: ActionViewData?)
    }

    init {
        orientation = VERTICAL
    }

    /** Shows the tabs; the rows are tappable only when [isEnabled] is true. */
    fun bind(data: TabListSectionVD?, listener: TabListListener?, isEnabled: Boolean) {
        removeAllViews()
        data?.getTabItems()?.forEach { tab ->
            addView(TextView(context).apply { text = tab.title; setTypeface(typeface, Typeface.BOLD) })
            tab.getItems()?.forEach { item ->
                addView(TextView(context).apply {
                    text = item.title
                    if (isEnabled) setOnClickListener { listener?.onTabAction(item.actionViewData) }
                })
            }
        }
    }
}
