package globalsell.mapping

import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.ContainerSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData

/**
 * A container of sections: its styling, the direction it stacks them in and the sections, each mapped by its own
 * kind; drawn as a container. Null input gives null.
 */
class SectionContainerMapper(
    private val sectionMapper: SectionViewMapper
) : DataMapper<ContainerSectionViewData, ContainerSectionData> {

    override fun executeMapping(type: ContainerSectionData?): ContainerSectionViewData? = type?.let {
        ContainerSectionViewData(
            sectionType = it.type,
            stylingId = it.stylingId,
            stackDirectionHint = it.stackDirectionHint,
            items = it.items?.map { item -> sectionMapper.executeMapping(item) }
        ).apply {
            composeComponentVD = BasicContainerComponentVD(
                stylingId = stylingId,
                fields = items,
                stackDirectionHint = stackDirectionHint
            )
        }
    }
}
