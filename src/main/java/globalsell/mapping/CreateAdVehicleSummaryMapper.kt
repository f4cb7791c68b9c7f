package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.CreateAdVehicleSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.CreateAdVehicleSummaryViewData

/**
 * The vehicle summary of the create-ad page: a section of its own type, drawn as a tentacle summary. Null input gives null.
 */
class CreateAdVehicleSummaryMapper : DataMapper<CreateAdVehicleSummaryViewData, CreateAdVehicleSummarySectionData> {

    override fun executeMapping(type: CreateAdVehicleSummarySectionData?): CreateAdVehicleSummaryViewData? = type?.let {
        CreateAdVehicleSummaryViewData(sectionType = it.type)
    }
}
