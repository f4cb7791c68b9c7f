/*
 * Keeps one tab's view data for a tab screen, null until it is set.
 */
package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD

class TabViewModel : BaseViewModel() {

    var tabViewData: TabListSectionVD.TabViewData? = null
}
