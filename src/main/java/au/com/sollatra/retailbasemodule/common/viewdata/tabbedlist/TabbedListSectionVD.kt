package au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.tabs.TabVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A "tabbedSectionList" section of the detail screen: its tabs, each with its own sections, and the
 * tab selected now (the tab bar and its sticky header copy select together).
 */
@Instrumented
class TabbedListSectionVD(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    val tabs: List<TabVD>? = null
) : SectionViewData() {

    @set:JvmName("assignSelectedIndex")
    var selectedIndex: Int = 0

    fun selectTab(index: Int) {
        selectedIndex = index
    }

    fun setSelectedIndex(index: Int) = selectTab(index)
}
