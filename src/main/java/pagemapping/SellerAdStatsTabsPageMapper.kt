/*
 * Maps the statistics tab page data of a managed ad to view data. Title, heading and subtitle pass
 * through unchanged, each section goes through the section mapper, and tracking goes through the
 * tracking mapper.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdStatsTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdStatsTabsPageViewData
import globalsell.mapping.SectionViewMapper

/**
 * The statistics tab of a managed ad: its sections.
 */
class SellerAdStatsTabsPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellerAdStatsTabsPageViewData, SellerAdStatsTabsPageData> {

    /**
     * A null page gives null. A null section list stays null, while any section the mapper maps to
     * null is dropped from a present list.
     */
    override fun executeMapping(type: SellerAdStatsTabsPageData?): SellerAdStatsTabsPageViewData? = type?.let {
        SellerAdStatsTabsPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
