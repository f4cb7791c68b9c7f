package au.com.sollatra.notificationsmodule.data.service

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager

/**
 * What the notifications module offers the rest of the app (ServiceLocator.getNotificationService):
 * the member's notification list and unread counts. Null until the app has set up the list for
 * the session.
 */
interface NotificationsHolder {
    fun listViewModel(): NotificationListManager?
}
