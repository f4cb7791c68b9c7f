/*
 * Maps a seller notification carousel section through the injected notification mapper. It then
 * builds the carousel component from the notifications already stored on the view data, so both
 * hold the same entries in the same order.
 */
package globalsell.mapping

import app.sell.mapper.SellerNotificationMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.section.SellerAdNotificationCarouselSectionData
import au.com.sollatra.globalsellmodule.domain.entity.SellerNotificationViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdNotificationCarouselVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdNotificationCarouselSectionViewData

/**
 * Maps a notification carousel section and attaches a SellerAdNotificationCarouselVD. Null input
 * gives null.
 */
class SellerAdNotificationCarouselSectionMapper(private val sellerNotificationDataMapper: SellerNotificationMapper) :
    DataMapper<SellerAdNotificationCarouselSectionViewData, SellerAdNotificationCarouselSectionData> {

    override fun executeMapping(type: SellerAdNotificationCarouselSectionData?): SellerAdNotificationCarouselSectionViewData? {

        return type?.let {
            val sectionViewData = SellerAdNotificationCarouselSectionViewData(
                sectionType = type.type,
                notificationData = type.notifications?.map {
                    // Each notification goes through the seller notification mapper; a null list
                    // stays null and an empty one stays empty.
                    sellerNotificationDataMapper.executeMapping(it)
                } as ArrayList<SellerNotificationViewData>?,
                count = type.count,
            )

            sectionViewData.composeComponentVD = SellerAdNotificationCarouselVD(
                notificationData = sectionViewData.notificationData?.map {
                    // Each notification keeps its header and footer, and the third argument is
                    // left null. A Button is made only when the notification has a control with an
                    // action; otherwise the button is null.
                    SellerAdNotificationCarouselVD.Notification(it.header, it.footer, null, it.control?.action?.let { action -> SellerAdNotificationCarouselVD.Button(action) })
                },
                count = sectionViewData.count,
            )
            sectionViewData
        }
    }
}
