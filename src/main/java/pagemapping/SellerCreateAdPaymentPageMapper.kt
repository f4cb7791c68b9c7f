/*
 * Maps the payment step of ad creation to view data. Title, heading and subtitle are copied.
 * Sections go through the section mapper, the next and close controls through their own mappers,
 * and tracking through the tracking mapper. The three other mappers default to new instances, so
 * only the section mapper must be supplied.
 */
package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentPageViewData
import globalsell.control.CloseControlMapper
import globalsell.control.NextControlMapper
import globalsell.mapping.SectionViewMapper

/**
 * The payment step of creating an ad: the payment sections, the next and the close buttons.
 */
class SellerCreateAdPaymentPageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper(),
    private val closeControlMapper: CloseControlMapper = CloseControlMapper()
) : DataMapper<SellerCreateAdPaymentPageViewData, SellerCreateAdPaymentPageData> {

    /**
     * Null data gives null. A null sections list stays null, and unmappable sections are dropped.
     * Each control is handed to its mapper as it is, so what a missing control becomes is up to
     * that mapper.
     */
    override fun executeMapping(type: SellerCreateAdPaymentPageData?): SellerCreateAdPaymentPageViewData? = type?.let {
        SellerCreateAdPaymentPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            closeControl = closeControlMapper.executeMapping(it.closeControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
