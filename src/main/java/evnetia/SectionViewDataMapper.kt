/*
 * Adapts a sections.ContactCallback to the DataMapper interface by forwarding each nullable
 * Section to its executeMapping and returning that result unchanged.
 */
package evnetia

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

class SectionViewDataMapper(
    private val sectionViewDataMapper: sections.ContactCallback,
) : DataMapper<SectionViewData, Section>{
    override fun executeMapping(type: Section?): SectionViewData? {
        return sectionViewDataMapper.executeMapping(type)
    }
}
