package evnetia2

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.entity.section.PriceControlSectionData
import mapper.ViewDataMapper
import globalsell.mapping.SectionViewMapper

/**
 * The reloaded price control of an advert: its price section, mapped as any sell section. Null
 * gives null.
 */
class PriceControlSectionMapper(
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<SectionViewData, PriceControlSectionData> {

    override fun executeMapping(type: PriceControlSectionData?): SectionViewData? =
        type?.priceControl?.let { sectionMapper.executeMapping(it) }
}
