/*
 * Models a notifications page for Gson: a section type, NotificationItemSectionData entries and an
 * empty-list message, all nullable.
 */
package au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification

import au.com.sollatra.basemodule.api.data.commons.PageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every field is private, so outside code reaches them only through the generated equals, hashCode
 * and toString.
 */
@Instrumented
data class NotificationData(
    @SerializedName("sectionType")
    private val sectionType: String? = null,
    @SerializedName("items")
    private val items: List<NotificationItemSectionData>? = null,
    @SerializedName("emptyNotificationListMessage")
    private val emptyNotificationListMessage: String? = null,
) : PageData()
