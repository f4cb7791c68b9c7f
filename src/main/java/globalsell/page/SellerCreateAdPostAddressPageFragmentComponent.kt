/*
 * Maps the post-address page data to its view data in one pass. The text fields and info are
 * copied as they are, each field section goes through SectionViewMapper, and the tracking, next
 * and close controls each go to their own mapper, whose results are stored as they come.
 */
package globalsell.page

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdPostAddressPageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdPostAddressPageViewData
import globalsell.control.CloseControlMapper
import globalsell.control.NextControlMapper
import globalsell.mapping.SectionViewMapper

/**
 * The post-address page of the create-ad flow: its titles and info, its address fields (each mapped by its own kind) and
 * the next and close buttons.
 */
class SellerCreateAdPostAddressPageFragmentComponent @JvmOverloads constructor(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper(),
    private val closeControlMapper: CloseControlMapper = CloseControlMapper()
) : DataMapper<SellerCreateAdPostAddressPageViewData, SellerCreateAdPostAddressPageData> {

    /**
     * Fields that SectionViewMapper maps to null are dropped with mapNotNull, so the page shows
     * fewer fields rather than holes; for example, five fields of which one maps to null give
     * four. A null field list stays null.
     */
    override fun executeMapping(type: SellerCreateAdPostAddressPageData?): SellerCreateAdPostAddressPageViewData? = type?.let {
        SellerCreateAdPostAddressPageViewData(
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            fields = it.fields?.mapNotNull { field -> sectionMapper.executeMapping(field) },
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
            info = it.info,
            closeControl = closeControlMapper.executeMapping(it.closeControl)
        )
    }
}
