package au.com.sollatra.notificationsmodule.data.model.response.notification

import com.google.gson.annotations.SerializedName

/** How many of the member's notifications are unread. */
data class UnreadNotificationsResponse(
    @SerializedName("unread") val unread: Int? = null
)
