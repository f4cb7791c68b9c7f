/*
 * Maps a manage-ads tab section into SellerTabsSectionViewData, copying the label and title and
 * passing the action through ActionMapper2. A null input gives null.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerManageAdsTabSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData

class SellerTabsSectionMapper(private val actionMapper: ActionMapper2) :
    DataMapper<SellerTabsSectionViewData, SellerManageAdsTabSectionData> {

    override fun executeMapping(type: SellerManageAdsTabSectionData?): SellerTabsSectionViewData? {
        return type?.let {
            SellerTabsSectionViewData(
                label = type.label,
                title = type.title,
                actionViewData = actionMapper.executeMapping(type.action)
            )

        }

    }
}
