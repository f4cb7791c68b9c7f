package globalsell.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerRegistrationCarSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData

/**
 * The car registration part of the create-ad form: its title and its sections, each mapped by its own kind. Null
 * input gives null.
 */
class SellerRegistrationCarSectionMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<SellerRegistrationCarSectionViewData, SellerRegistrationCarSectionData> {

    override fun executeMapping(type: SellerRegistrationCarSectionData?): SellerRegistrationCarSectionViewData? = type?.let {
        SellerRegistrationCarSectionViewData(
            sectionType = it.type,
            title = it.title,
            sections = it.sections?.map { section -> sectionMapper.executeMapping(section) }
        )
    }
}
