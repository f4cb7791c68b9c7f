/*
 * Maps the offers tab of a managed ad in the same shape as the statistics tab. Title, heading and
 * subtitle are copied, sections go through the section mapper, and tracking goes through the
 * tracking mapper.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerOffersTabPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerOffersTabPageViewData
import globalsell.mapping.SectionViewMapper

/**
 * The offers tab of a managed ad: its sections.
 */
class SellerOffersTabPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellerOffersTabPageViewData, SellerOffersTabPageData> {

    /**
     * Null data maps to null. A null sections list stays null, and unmappable sections are left
     * out.
     */
    override fun executeMapping(type: SellerOffersTabPageData?): SellerOffersTabPageViewData? = type?.let {
        SellerOffersTabPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
