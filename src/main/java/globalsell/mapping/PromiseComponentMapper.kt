package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseComponentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseComponentSectionViewData

/**
 * The sell promise section: a section of its own type. Null input gives null.
 */
class PromiseComponentMapper : DataMapper<PromiseComponentSectionViewData, PromiseComponentSectionData> {

    override fun executeMapping(type: PromiseComponentSectionData?): PromiseComponentSectionViewData? = type?.let {
        PromiseComponentSectionViewData(sectionType = it.type)
    }
}
