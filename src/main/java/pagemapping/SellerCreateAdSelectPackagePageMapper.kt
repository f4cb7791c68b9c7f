/*
 * Maps the package step of ad creation. The packages arrive as sections and go through the section
 * mapper, the next control goes through NextControlMapper, and tracking goes through the tracking
 * mapper. Title, heading and subtitle are copied. Unlike the payment step, this page has no close
 * control.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import globalsell.mapping.SectionViewMapper
import globalsell.control.NextControlMapper

/**
 * The package step of creating an ad: the packages and the next button.
 */
class SellerCreateAdSelectPackagePageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper()
) : DataMapper<SellerCreateAdSelectPackagePageViewData, SellerCreateAdSelectPackagePageData> {

    /**
     * Null data gives null. A missing sections list stays null, and packages that the mapper
     * cannot map are dropped.
     */
    override fun executeMapping(type: SellerCreateAdSelectPackagePageData?): SellerCreateAdSelectPackagePageViewData? = type?.let {
        SellerCreateAdSelectPackagePageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
