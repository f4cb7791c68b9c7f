package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.AdvertDetailsSummaryData
import au.com.sollatra.globalsellmodule.domain.entity.section.AdvertDetailsSummaryViewData

/**
 * The advert details summary of the edit summary page: a section of its own type. Null input gives null.
 */
class AdvertDetailsSummaryMapper : DataMapper<AdvertDetailsSummaryViewData, AdvertDetailsSummaryData> {

    override fun executeMapping(type: AdvertDetailsSummaryData?): AdvertDetailsSummaryViewData? = type?.let {
        AdvertDetailsSummaryViewData(sectionType = it.type)
    }
}
