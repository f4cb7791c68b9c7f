package au.com.sollatra.retailbasemodule.common.viewdata.tabs

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only the listing detail screen uses it.
/** A section of tabs (its tabs and the selected one); the one placed in the header feeds the tab strip. */
class TabbedSectionListVD(
    val tabs: List<TabVD>? = null,
    val selectedIndex: Int = 0,
    val placement: Placement? = null
) : SectionViewData() {

    enum class Placement { HEADER, BODY }
}
