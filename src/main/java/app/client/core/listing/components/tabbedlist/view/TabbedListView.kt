package app.client.core.listing.components.tabbedlist.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.client.core.listing.presentation.viewdata.tabbedlist.BackgroundListener
import app.sectionview.SectionAdapterListener

/** A listing's tabbed section: a row of tab titles and the lines of the chosen tab under it. */
class TabbedListView(context: Context) : LinearLayout(context) {

    private val tabsView = LinearLayout(context)
    private val linesView = LinearLayout(context).apply { orientation = VERTICAL }

    /** The list's listener, which the tab's sections report their actions to. */
    var listener: SectionAdapterListener? = null
        private set

    init {
        orientation = VERTICAL
        addView(tabsView)
        addView(linesView)
    }

    fun bind(data: BackgroundListener, listener: SectionAdapterListener?) {
        this.listener = listener
        tabsView.removeAllViews()
        data.tabs.forEachIndexed { index, tab ->
            tabsView.addView(TextView(context).apply {
                text = tab.title
                setOnClickListener { showTab(tab) }
            })
            if (index == data.selectedIndex) showTab(tab)
        }
    }

    private fun showTab(tab: BackgroundListener.Tab) {
        linesView.removeAllViews()
        tab.lines.forEach { line -> linesView.addView(TextView(context).apply { text = line }) }
    }
}
