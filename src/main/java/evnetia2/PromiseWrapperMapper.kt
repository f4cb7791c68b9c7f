/*
 * Maps a request's promise reply into view data: the section type and success flag are copied, and
 * the carried section goes through the shared SectionViewMapper.
 */
package evnetia2

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseWrapperSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseWrapperSectionViewData
import globalsell.mapping.SectionViewMapper

/**
 * A request's promise reply: whether it succeeded with data, and the section it carries.
 */
class PromiseWrapperMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<PromiseWrapperSectionViewData, PromiseWrapperSectionData> {

    /**
     * A null reply gives null; the section is passed on even when missing, so its result is the
     * section mapper's.
     */
    override fun executeMapping(type: PromiseWrapperSectionData?): PromiseWrapperSectionViewData? = type?.let {
        PromiseWrapperSectionViewData(
            sectionType = it.type,
            isSuccessWithData = it.isSuccessWithData,
            section = sectionMapper.executeMapping(it.section)
        )
    }
}
