package app.home

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import evnetia.SectionViewDataMapper

/**
 * Maps the unmissable section of the home response. It is a section like the others (its type
 * says it renders as the unmissable ad), so the section mapper builds its view data; a section
 * that mapper doesn't know maps to null and no unmissable ad is shown.
 */
internal class UnmissableDataViewMapper(
    private val sectionViewDataMapper: SectionViewDataMapper
) : DataMapper<SectionViewData, Section> {

    override fun executeMapping(type: Section?): SectionViewData? =
        sectionViewDataMapper.executeMapping(type)
}
