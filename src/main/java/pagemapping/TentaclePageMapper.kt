package pagemapping

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.TentaclePageViewData
import globalsell.control.CloseControlMapper
import globalsell.control.NextControlMapper
import globalsell.mapping.SectionViewMapper

/**
 * A step of the ad's details (the tentacle pages, and the advert quality page built the same way):
 * its items, its form sections, the next and the close buttons. The page keeps the type it came
 * with.
 */
class TentaclePageMapper(
    private val sectionMapper: SectionViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2(),
    private val nextControlMapper: NextControlMapper = NextControlMapper(),
    private val closeControlMapper: CloseControlMapper = CloseControlMapper()
) : DataMapper<TentaclePageViewData, TentaclePageData> {

    override fun executeMapping(type: TentaclePageData?): TentaclePageViewData? = type?.let {
        TentaclePageViewData(
            pageType = it.pageType ?: GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_TENTACLE.type,
            title = it.title,
            heading = it.heading,
            subtitle = it.subtitle,
            items = it.items?.mapNotNull { item -> sectionMapper.executeMapping(item) },
            formSectionList = it.formSectionList?.mapNotNull { section -> sectionMapper.executeMapping(section) }.orEmpty(),
            nextControl = nextControlMapper.executeMapping(it.nextControl),
            closeControl = closeControlMapper.executeMapping(it.closeControl),
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
