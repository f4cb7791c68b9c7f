/*
 * Maps the first ad-creation page, where the vehicle kind is chosen. Title, heading and subtitle
 * are copied and tracking is mapped. The options are mapped with the section mapper, so each
 * option arrives as section view data.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdChooseVerticalPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import globalsell.mapping.SectionViewMapper

/**
 * The first step of creating an ad: the kinds of vehicle to choose from.
 */
class SellerCreateAdChooseVerticalPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : DataMapper<SellerCreateAdChooseVerticalPageViewData, SellerCreateAdChooseVerticalPageData> {

    /**
     * Returns null for null data. A null options list stays null, and options that the section
     * mapper maps to null are dropped, so three options with one unmappable option give two.
     */
    override fun executeMapping(type: SellerCreateAdChooseVerticalPageData?): SellerCreateAdChooseVerticalPageViewData? = type?.let {
        SellerCreateAdChooseVerticalPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            options = it.options?.mapNotNull { option -> sectionMapper.executeMapping(option) },
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
