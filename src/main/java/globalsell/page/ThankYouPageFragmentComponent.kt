/*
 * Maps the payment-complete page data to the thank-you page's view data. The titles are copied,
 * each section goes through SectionViewMapper, and tracking and the next control go through their
 * own mappers.
 */
package globalsell.page

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPaymentCompletePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPaymentCompletePageViewData
import globalsell.control.NextControlMapper
import globalsell.mapping.SectionViewMapper

/**
 * The thank-you page after an ad is paid for: its sections and the next button.
 */
class ThankYouPageFragmentComponent(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper()
) : DataMapper<SellerCreateAdPaymentCompletePageViewData, SellerCreateAdPaymentCompletePageData> {

    /**
     * Sections that map to null are dropped with mapNotNull, so three sections of which one maps
     * to null give a list of two. A null sections list stays null, not empty.
     */
    override fun executeMapping(type: SellerCreateAdPaymentCompletePageData?): SellerCreateAdPaymentCompletePageViewData? = type?.let {
        SellerCreateAdPaymentCompletePageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
