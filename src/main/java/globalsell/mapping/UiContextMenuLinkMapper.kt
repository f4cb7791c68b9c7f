package globalsell.mapping

import globalsell.control.BaseControlMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.UiContextMenuLinkData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiContextMenuLinkViewData

/**
 * The context menu of an advert card: its label and its entries, each a control with its action. Null input gives
 * null.
 */
class UiContextMenuLinkMapper(
    private val baseControlMapper: BaseControlMapper = BaseControlMapper()
) : DataMapper<UiContextMenuLinkViewData, UiContextMenuLinkData> {

    override fun executeMapping(type: UiContextMenuLinkData?): UiContextMenuLinkViewData? = type?.let {
        UiContextMenuLinkViewData(
            sectionType = it.type,
            label = it.label,
            itemList = it.itemList?.mapNotNull { item -> baseControlMapper.executeMapping(item) }
        )
    }
}
