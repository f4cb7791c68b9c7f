/*
 * Turns the upsells tab data of a managed ad into view data. Title, heading and subtitle are
 * copied, and the sections and tracking are mapped with the two mappers. The tracking mapper
 * defaults to a new instance.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerAdUpsellsTabsPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerAdUpsellTabsPageViewData
import globalsell.mapping.SectionViewMapper

/**
 * The upsells tab of a managed ad: its sections.
 */
class SellerAdUpsellTabsPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellerAdUpsellTabsPageViewData, SellerAdUpsellsTabsPageData> {

    /**
     * Null data maps to null. The sections list stays null when absent; otherwise sections that
     * map to null are left out.
     */
    override fun executeMapping(type: SellerAdUpsellsTabsPageData?): SellerAdUpsellTabsPageViewData? = type?.let {
        SellerAdUpsellTabsPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
