package globalsell.mapping

import app.globalsell.control.ControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.ContentItemData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData

/**
 * A modal with content: its title, its sections (each mapped by its own kind) and the control that closes it. Null
 * input gives null.
 */
class ContentItemMapper(
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper = ControlMapper()
) : DataMapper<ContentItemViewData, ContentItemData> {

    override fun executeMapping(type: ContentItemData?): ContentItemViewData? = type?.let {
        ContentItemViewData(
            sectionType = it.type,
            title = it.title,
            content = it.content?.map { section -> sectionMapper.executeMapping(section) },
            closeControl = controlMapper.executeMapping(it.closeControl)
        )
    }
}
