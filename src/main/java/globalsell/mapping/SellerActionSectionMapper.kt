package globalsell.mapping

import app.globalsell.link.LinkControlMapper
import au.com.sollatra.basemodule.compose.domain.model.components.BasicContainerComponentVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerActionSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ControlListSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerActionSectionViewData

/**
 * The mark-as-sold part of manage ads: title, description, the sold buttons and the cancel link; drawn as a
 * container of them in that order. Null input gives null.
 */
class SellerActionSectionMapper(
    private val sectionMapper: SectionViewMapper,
    private val linkControlMapper: LinkControlMapper
) : DataMapper<SellerActionSectionViewData, SellerActionSectionData> {

    override fun executeMapping(type: SellerActionSectionData?): SellerActionSectionViewData? = type?.let {
        SellerActionSectionViewData(
            sectionType = it.type,
            title = sectionMapper.executeMapping(it.title),
            desc = sectionMapper.executeMapping(it.desc),
            markAsSoldBtn = sectionMapper.executeMapping(it.markAsSoldBtn) as? ControlListSectionViewData,
            cancelBtn = linkControlMapper.executeMapping(it.cancelBtn)
        ).apply {
            composeComponentVD = BasicContainerComponentVD(fields = listOfNotNull(title, desc, markAsSoldBtn, cancelBtn))
        }
    }
}
