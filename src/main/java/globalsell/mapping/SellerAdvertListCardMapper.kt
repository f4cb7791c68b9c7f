package globalsell.mapping

import app.globalsell.control.ControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdvertListCardData
import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AdvertCardComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData

/**
 * One advert of the seller's list: id, title, status, image, its detail lines, its control and its context menu;
 * drawn as an advert card whose menu holds the context menu's entries (label and action). Null input gives null.
 */
class SellerAdvertListCardMapper(
    private val sectionMapper: SectionViewMapper,
    private val controlMapper: ControlMapper = ControlMapper()
) : DataMapper<SellerAdvertListCardViewData, SellerAdvertListCardData> {

    override fun executeMapping(type: SellerAdvertListCardData?): SellerAdvertListCardViewData? = type?.let {
        SellerAdvertListCardViewData(
            sectionType = it.type,
            advertId = it.advertId,
            title = it.title,
            status = it.status,
            imageUrl = it.imageUrl,
            detailList = it.detailList?.map { detail -> OptionViewData(detail.display, detail.value) },
            controlData = controlMapper.executeMapping(it.controlData),
            contextMenu = sectionMapper.executeMapping(it.contextMenu)
        ).apply {
            composeComponentVD = AdvertCardComponentVD(
                title = title,
                imageUrl = imageUrl,
                detailsList = detailList,
                contextMenuItems = (contextMenu as? UiContextMenuLinkViewData)?.itemList?.mapNotNull { item ->
                    item.action?.let { action -> Pair(item.label.orEmpty(), action) }
                }
            )
        }
    }
}
