/*
 * Maps a notification list API payload to list view data, returning null for null input. Each
 * child goes through NotificationItemMapper, and children that map to null are dropped. Polling is
 * set only as an interval and URL pair when both are usable.
 */
package app.notifications3

import com.sollatra.torq_android_shared.api.model.TQNotificationListData
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationListViewData

class NotificationListMapper(private val notificationItemMapper: NotificationItemMapper) {

    fun map(listData: TQNotificationListData?): TQNotificationListViewData? {
        listData ?: return null

        // 1. Map the core only and simple properties.
        val type = listData.type
        val id = listData.id
        val selectedItemId = listData.selectedItemId
        val showDividers = listData.showDividers
        val loadMoreUrl = listData.loadMoreUrl
        val pollingUrl = listData.pollingUrl
        val pollingInterval = listData.pollingInterval

        // 2. Map all the child elements.
        val notificationItems = listData.children
            ?.mapNotNull { notificationItemMapper.map(it) }

        // 3. Map the polling interval and URL.
        val finalPollingUrl = if (!pollingUrl.isNullOrBlank() && pollingInterval != null) {
            // Example: an interval of 30 with a non-blank URL gives the pair (30L, url); a blank
            // URL or a null interval leaves polling null.
            pollingInterval.toLong() to pollingUrl
        } else {
            null
        }

        // 4. Return the complete data as the view model.
        return TQNotificationListViewData(
            type = type,
            fieldId = id,
            selectedItemId = selectedItemId,
            items = notificationItems,
            showDividers = showDividers,
            loadMoreUrl = loadMoreUrl,
            polling = finalPollingUrl
        )
    }
}
