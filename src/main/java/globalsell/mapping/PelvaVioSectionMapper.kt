package globalsell.mapping

import app.sell.mapper.SellerNotificationMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.PelvaVioSectionData
import au.com.sollatra.globalsellmodule.domain.entity.SellerNotificationViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.PelvaVioVD
import au.com.sollatra.globalsellmodule.domain.entity.section.PelvaVioSectionViewData

/**
 * Maps a notification carousel section and attaches a PelvaVioVD. Null input
 * gives null.
 */
class PelvaVioSectionMapper(private val sellerNotificationDataMapper: SellerNotificationMapper) :
    DataMapper<PelvaVioSectionViewData, PelvaVioSectionData> {

    override fun executeMapping(type: PelvaVioSectionData?): PelvaVioSectionViewData? {

        return type?.let {
            val sectionViewData = PelvaVioSectionViewData(
                sectionType = type.type,
                notificationData = type.notifications?.map {
                    sellerNotificationDataMapper.executeMapping(it)
                } as ArrayList<SellerNotificationViewData>?,
                count = type.count,
            )

            // Reads notificationData and count back from the built view data, so the component
            // reflects what the view data exposes rather than the raw input.
            sectionViewData.composeComponentVD = PelvaVioVD(
                notificationData = sectionViewData.notificationData?.map {
                    PelvaVioVD.Notification(it.header, it.footer, null, it.control?.action?.let { action -> PelvaVioVD.Button(action) })
                },
                count = sectionViewData.count,
            )
            sectionViewData
        }
    }
}
