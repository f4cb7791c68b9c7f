/*
 * Turns one notification API item into view data for the notification list. The UTC timestamp
 * becomes a display string, badge text goes through TextMapper, menu actions through
 * MenuItemActionMapper and the main action through ActionViewDataMapper. A missing id is replaced
 * with a random UUID, and the title and subtitle line limits default to 1.
 */
package app.notifications3

import app.torqactions.ActionViewDataMapper
import app.viewmapper.formatWithPattern
import app.viewmapper.toZonedDateTime
import com.sollatra.torq_android_shared.api.model.TQNotificationItemData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.widget.notificationList.NotificationMessageType
import com.sollatra.torq_android_shared.widget.notificationList.TQNotificationItemViewData
import text.mapper.TextMapper
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

class NotificationItemMapper(
    private val textMapper: TextMapper,
    private val actionMapper: ActionViewDataMapper,
    private val menuItemActionMapper: MenuItemActionMapper
) {

    /**
     * Returns null when toZonedDateTime gives null. Otherwise it returns a time of day for a date
     * matching today in the device's default zone, and a month and day for any other date.
     */
    private fun formatNotificationDate(utcDate: String?): String? {
        val notificationDate = utcDate.toZonedDateTime() ?: return null
        val currentDate = ZonedDateTime.now(ZoneId.systemDefault())

        return when {
            // Only calendar dates are compared, so an item stamped late yesterday shows as "Aug
            // 26" style text rather than a time.
            notificationDate.toLocalDate().isEqual(currentDate.toLocalDate()) -> {
                // e.g. 12:47 pm
                notificationDate.formatWithPattern("h:mm a")
            }

            else -> {
                // e.g. Aug 26
                notificationDate.formatWithPattern("MMM d")
            }
        }
    }

    fun map(item: TQNotificationItemData?): TQNotificationItemViewData? {
        item ?: return null

        val id = item.id
        val type = item.type
        val title = item.title
        val subtitle = item.subtitle
        val imageUrl = item.imageUrl
        val timestampUtc = formatNotificationDate(item.timestampUtc)
        val isRead = item.isRead

        // The badge text takes the item's identifier, or a random one when the item has none.
        val badgeText = item.badgeText?.apply {
            // apply writes the identifier onto the item's own badge text object. Because the
            // following let is not null-safe, textMapper.map also receives null when there is no
            // badge text.
            identifier = item.identifier ?: UUID.randomUUID().toString()
        }.let { textMapper.map(it) }

        // Menu actions that map to null are dropped; a missing list stays null.
        val menuActions = item.menuActions?.mapNotNull {
            menuItemActionMapper.map(it)
        }

        val messageType = NotificationMessageType.findByData(item.messageType)
        val action = actionMapper.mapAction(item.action)

        val subtitleMaxLines = item.subtitleMaxLines.orDefault(1)
        val titleMaxLines = item.titleMaxLines.orDefault(1)

        // The UUID for a missing id is generated on every call, so mapping the same item twice
        // gives two different ids.
        return TQNotificationItemViewData(
            id = id ?: UUID.randomUUID().toString(),
            type = type,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            displayDate = timestampUtc,
            badgeText = badgeText,
            isRead = isRead,
            menuActions = menuActions,
            messageType = messageType,
            action = action,
            titleMaxLines = titleMaxLines,
            subtitleMaxLines = subtitleMaxLines
        )
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
