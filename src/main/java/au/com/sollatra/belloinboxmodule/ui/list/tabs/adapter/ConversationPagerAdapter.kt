/*
 * Feeds the inbox tab pager one conversation list page per tab entry, titled with that entry's tab
 * text. Each page gets the same inbox flags and listener. updateTabs swaps the list and makes the
 * pager refresh.
 */
package au.com.sollatra.belloinboxmodule.ui.list.tabs.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import au.com.sollatra.belloinboxmodule.ui.list.model.common.TabDataView
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ContainerUpdateForMessageLister
import au.com.sollatra.belloinboxmodule.ui.list.tabs.conversationlist.ConversationListFragment

class ConversationPagerAdapter(
    fm: FragmentManager,
    private var listTabViewData: List<TabDataView>?,
    private val containerUpdateForMessageLister: ContainerUpdateForMessageLister,
    private val unifiedInbox: Boolean,
    private val isBottomNavVisible: Boolean = false
) : FragmentStatePagerAdapter(fm) {

    /**
     * A null list counts as zero pages, so the pager asks for no titles or pages.
     */
    override fun getCount(): Int = listTabViewData?.size ?: 0

    override fun getItem(position: Int): Fragment {
        val fragment = ConversationListFragment.newInstance(
            bundleOf(
                "unifiedInbox" to unifiedInbox,
                "bottomNavVisible" to isBottomNavVisible
            )
        )
        fragment.containerUpdateForMessageLister = containerUpdateForMessageLister
        // The position alone tells pages apart, since every tab's bundle holds the same two flags.
        fragment.positionTab = position
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return listTabViewData!![position]?.tabText
    }

    /**
     * getItemPosition is not overridden, so existing pages are kept and only the count and titles
     * refresh.
     */
    fun updateTabs(tabs: List<TabDataView>?) {
        listTabViewData = tabs
        notifyDataSetChanged()
    }
}
