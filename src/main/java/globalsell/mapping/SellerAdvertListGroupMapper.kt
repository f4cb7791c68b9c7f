package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListGroupData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertListComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData

/**
 * A group of the seller's adverts under a heading: each advert mapped by its own kind; drawn as an advert list of
 * their cards. Null input gives null.
 */
class SellerAdvertListGroupMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SellerAdvertListGroupViewData, SellerAdvertListGroupData> {

    override fun executeMapping(type: SellerAdvertListGroupData?): SellerAdvertListGroupViewData? = type?.let {
        SellerAdvertListGroupViewData(
            sectionType = it.type,
            heading = it.heading,
            advertList = it.advertList?.map { advert -> sectionMapper.executeMapping(advert) }.orEmpty()
        ).apply {
            composeComponentVD = AdvertListComponentVD(
                header = heading,
                items = advertList.mapNotNull { advert -> advert.composeComponentVD as? AdvertCardComponentVD }
            )
        }
    }
}
