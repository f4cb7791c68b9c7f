/*
 * Maps the manage-an-ad page. Title, heading and subtitle are copied and tracking is mapped. Both
 * the tabs and the sections go through the same section mapper, so each tab arrives as section
 * view data.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerManageAdTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerManageAdTabsPageViewData
import globalsell.mapping.SectionViewMapper

/**
 * The manage-an-ad page: its tabs and sections.
 */
class SellerManageAdTabsPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellerManageAdTabsPageViewData, SellerManageAdTabsPageData> {

    /**
     * Null data gives null. Each of the two lists stays null when it is missing, and loses any
     * entry that the mapper maps to null.
     */
    override fun executeMapping(type: SellerManageAdTabsPageData?): SellerManageAdTabsPageViewData? = type?.let {
        SellerManageAdTabsPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            tabs = it.tabs?.mapNotNull { tab -> sectionMapper.executeMapping(tab) },
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
