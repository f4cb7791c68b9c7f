package au.com.sollatra.notificationsmodule.data.model.response.notification.item

import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.NotificationItemSectionData
import com.google.gson.annotations.SerializedName

/** One notification of the member, by its id. */
data class NotificationDetailResponse(
    @SerializedName("notification") val notification: NotificationItemSectionData? = null
)
