package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertNavigationData
import au.com.sollatra.globalsellmodule.domain.entity.AdvertNavigationViewData

/**
 * The advert navigation of the edit summary page: a section of its own type. Null input gives null.
 */
class AdvertNavigationMapper : DataMapper<AdvertNavigationViewData, AdvertNavigationData> {

    override fun executeMapping(type: AdvertNavigationData?): AdvertNavigationViewData? = type?.let {
        AdvertNavigationViewData().apply { sectionType = it.type }
    }
}
