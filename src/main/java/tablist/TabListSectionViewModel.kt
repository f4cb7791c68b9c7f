/*
 * Wraps a TabListSectionVD as section view data and keeps it public as tabListSection. The class
 * adds no methods of its own.
 */
package tablist

import androidx.lifecycle.MutableLiveData
import app.events2.Event
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD
import app.section.BaseSectionViewData

class TabListSectionViewModel(val tabListSection: TabListSectionVD) : BaseSectionViewData(tabListSection) {

    private val events = MutableLiveData<Event<Any>>()

}
