package au.com.sollatra.notificationsmodule.data.service

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.presenters.NotificationDetailPresenter
import au.com.sollatra.notificationsmodule.presenters.token.TokenPresenter

/**
 * What the notifications module offers the rest of the app (ServiceLocator.getNotificationService):
 * the member's notification list and unread counts (one manager for each start of the app), the presenter that registers and unregisters this device's push token, and the one
 * that loads the notification a push message names.
 */
interface NotificationsHolder {
    fun listViewModel(): NotificationListManager?

    fun tokenPresenter(): TokenPresenter?

    fun notificationPresenter(): NotificationDetailPresenter?
}
