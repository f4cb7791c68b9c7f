package au.com.sollatra.notificationsmodule.data.model.response.notification.item

import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.NotificationItemSectionData
import com.google.gson.annotations.SerializedName

/** A page of the member's notifications. */
data class NotificationsResponse(
    @SerializedName("notifications") val notifications: List<NotificationItemSectionData>? = null,
    @SerializedName("total") val total: Int? = null
)
