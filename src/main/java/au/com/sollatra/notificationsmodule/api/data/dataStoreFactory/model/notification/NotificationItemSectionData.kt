/*
 * Models one notification entry for Gson, with each @SerializedName key naming the JSON field it
 * fills: display text, an image URL, a badge, read state, and view, read and delete actions.
 */
package au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action.DeleteNotificationActionData
import au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action.ReadNotificationActionData
import badge.Badge
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only subtitle, imageUrl, viewAction, isRead, id and title are public; badge, footer, messageType
 * and the read and delete actions are private, so outside code cannot read them directly. isRead
 * is a nullable Boolean, so callers must handle null apart from false.
 */
@Instrumented
data class NotificationItemSectionData(
    @SerializedName("badge")
    private val badge: Badge? = null,
    @SerializedName("footer")
    private val footer: String? = null,
    @SerializedName("readAction")
    private val readAction: ReadNotificationActionData? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("viewAction")
    val viewAction: BaseActionData? = null,
    @SerializedName("isRead")
    val isRead: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("messageType")
    private val messageType: String? = null,
    @SerializedName("deleteAction")
    private val deleteAction: DeleteNotificationActionData? = null,
) : Section()
