/*
 * Maps one seller link from the API response into its view-data form, converting the nested style,
 * separator and action along the way. Style and action go through injected mappers, while the
 * separator is copied field by field here. A null link maps to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.tabbedlist.sections.sellerlocationinfotype

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.tabbedSectionList.SellerLocationInfoTypeSection
import style.StyleViewDataMapper
import action.ActionViewDataMapper

class SellerLinksVDMapper(
    private val styleViewDataMapper: StyleViewDataMapper,
    private val actionViewDataMapper: ActionViewDataMapper,
) : DataMapper<SellerLocationInfoTypeSectionVD.SellerLinksVD, SellerLocationInfoTypeSection.SellerLink> {
    /**
     * Copies text, icon and colour as they are. A null argument would give a separator with every
     * field null, but executeMapping only calls this with non-null data.
     */
    private fun mapSeparator(data: SellerLocationInfoTypeSection.SeparatorData?): SellerLocationInfoTypeSectionVD.SeparatorVD {
        return SellerLocationInfoTypeSectionVD.SeparatorVD(
            text = data?.text,
            icon = data?.icon,
            color = data?.color,
        )
    }

    override fun executeMapping(type: SellerLocationInfoTypeSection.SellerLink?): SellerLocationInfoTypeSectionVD.SellerLinksVD? {
        type ?: return null
        // Style is handed to its mapper even when null, whereas separator and action are mapped
        // only when present, so a missing separator or action stays null in the result.
        return SellerLocationInfoTypeSectionVD.SellerLinksVD(
            title = type.title,
            link = type.link,
            style = styleViewDataMapper.executeMapping(type.style),
            separator = type.separator?.let { mapSeparator(it) },
            action = type.action?.let { actionViewDataMapper.executeMapping(it) },
        )
    }
}
