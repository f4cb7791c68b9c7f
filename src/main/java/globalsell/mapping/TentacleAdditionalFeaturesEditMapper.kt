package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.TentacleAdditionalFeaturesEditSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.TentacleAdditionalFeaturesEditSectionViewData

/**
 * The additional features edit section of an ad: a section of its own type. Null input gives null.
 */
class TentacleAdditionalFeaturesEditMapper : DataMapper<TentacleAdditionalFeaturesEditSectionViewData, TentacleAdditionalFeaturesEditSectionData> {

    override fun executeMapping(type: TentacleAdditionalFeaturesEditSectionData?): TentacleAdditionalFeaturesEditSectionViewData? = type?.let {
        TentacleAdditionalFeaturesEditSectionViewData(sectionType = it.type)
    }
}
