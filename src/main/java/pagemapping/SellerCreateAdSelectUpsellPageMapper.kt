/*
 * Maps the upsell step of ad creation the same way as the package step: title, heading and
 * subtitle are copied, the upsells become mapped sections, and the next control and tracking are
 * mapped. Only the section mapper has no default and must be passed in.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectUpsellPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectUpsellPageViewData
import globalsell.mapping.SectionViewMapper
import globalsell.control.NextControlMapper

/**
 * The upsell step of creating an ad: the upsells and the next button.
 */
class SellerCreateAdSelectUpsellPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper()
) : DataMapper<SellerCreateAdSelectUpsellPageViewData, SellerCreateAdSelectUpsellPageData> {

    /**
     * For null data the result is null. A null sections list stays null. Sections that map to null
     * are dropped, so the view data may list fewer upsells than the data.
     */
    override fun executeMapping(type: SellerCreateAdSelectUpsellPageData?): SellerCreateAdSelectUpsellPageViewData? = type?.let {
        SellerCreateAdSelectUpsellPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
