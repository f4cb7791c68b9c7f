/*
 * Fetches one notification by id off the main thread and maps it to the list's section view data.
 */
package au.com.sollatra.notificationsmodule.presenters

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.notificationsmodule.network.NotificationService
import au.com.sollatra.notificationsmodule.notification.ui.list.model.NotificationItemSectionViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the notification a push message names (MainActivity opens its view action). A notification
 * that can't be loaded gives null.
 */
class NotificationDetailPresenter(private val service: NotificationService) {

    /**
     * The IO dispatcher is needed because blockingGet blocks the calling thread until the service
     * answers.
     */
    suspend fun fetchNotification(id: String): NotificationItemSectionViewData? = withContext(Dispatchers.IO) {
        // runCatching turns any failure of the call into null, so a failed request and an absent
        // notification look the same to the caller.
        val notification = runCatching { service.getNotification(id).blockingGet().notification }.getOrNull()
        // Keeps the requested id when the body has none, and builds an action only when the
        // notification has a view action.
        notification?.let { data ->
            NotificationItemSectionViewData(
                id = data.id ?: id,
                isRead = data.isRead,
                viewAction = data.viewAction?.let { ActionViewData(actionType = it.actionType, target = it.target, url = it.url) }
            )
        }
    }
}
