/*
 * Maps the thank-you section to view data; null input gives null.
 */
package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.ThankYouPageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ThankYouPageSectionViewData
import globalsell.control.NextControlMapper

/**
 * The thank-you section of the sell flow: its title and subtitle, its sections and the next button.
 */
class ThankYouPageSectionMapper(
    private val sectionMapper: SectionViewMapper,
    private val nextControlMapper: NextControlMapper = NextControlMapper()
) : DataMapper<ThankYouPageSectionViewData, ThankYouPageSectionData> {

    override fun executeMapping(type: ThankYouPageSectionData?): ThankYouPageSectionViewData? = type?.let {
        // The section type comes from sectionType, not type. Sections that map to null are
        // dropped, so four sections with one unmapped give three. The next control goes through
        // the next control mapper.
        ThankYouPageSectionViewData(
            sectionType = it.sectionType,
            title = it.title,
            subtitle = it.subtitle,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            nextControl = nextControlMapper.executeMapping(it.nextControl)
        )
    }
}
