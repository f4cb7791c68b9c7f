package au.com.sollatra.notificationsmodule.data.service

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager
import au.com.sollatra.notificationsmodule.presenters.token.TokenPresenter

/**
 * What the notifications module offers the rest of the app (ServiceLocator.getNotificationService):
 * the member's notification list and unread counts (null until the app has set up the list for
 * the session), and the presenter that registers and unregisters this device's push token.
 */
interface NotificationsHolder {
    fun listViewModel(): NotificationListManager?

    fun tokenPresenter(): TokenPresenter?
}
