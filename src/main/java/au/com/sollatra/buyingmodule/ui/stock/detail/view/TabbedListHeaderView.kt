package au.com.sollatra.buyingmodule.ui.stock.detail.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.TabbedListSectionVD

/**
 * The listing detail's tab strip row (the tabbed section list's header): one tab a section tab,
 * the section's selected one selected; picking a tab tells the listener its position.
 */
class TabbedListHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    /** Told which tab the user picked. */
    interface TabbedListHeaderListener {
        fun onSectionChanged(position: Int)
    }

    private var listener: TabbedListHeaderListener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                listener?.onSectionChanged(tab.position)
            }

            override fun onTabUnselected(tab: Tab) = Unit

            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    fun bind(section: TabbedListSectionVD?, tabbedListHeaderListener: TabbedListHeaderListener) {
        listener = null
        removeAllTabs()
        section?.tabs?.forEachIndexed { index, tab ->
            addTab(newTab().setText(tab.title), index == section.selectedIndex)
        }
        listener = tabbedListHeaderListener
    }
}
