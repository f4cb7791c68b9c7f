/*
 * Use case that marks notifications as read, either all at once or by id, by calling the
 * repository on the scheduler provider's io context and returning its ApiResult.
 */
package au.com.sollatra.notificationsmodule.api.domain.usecase

import au.com.sollatra.notificationsmodule.api.domain.repository.NotificationRepository

import scheduler.SchedulerProvider

import kotlinx.coroutines.withContext

import response.NotificationResponse

import result.ApiResult

internal open class PutNotificationReadCoroutineUseCase(
    private val notificationRepository: NotificationRepository,
    private val schedulerProvider: SchedulerProvider
) {

    suspend fun markAllNotificationsAsRead(): ApiResult<NotificationResponse>? {
        return withContext(schedulerProvider.io) { notificationRepository.putAllNotificationsReadCoroutine() }
    }

    /**
     * The id goes unchanged to the single-notification read endpoint; nothing here checks for a
     * blank id.
     */
    suspend fun markNotificationAsRead(notificationId: String): ApiResult<NotificationResponse>? {
        return withContext(schedulerProvider.io) { notificationRepository.putNotificationReadCoroutine(notificationId) }
    }

}
