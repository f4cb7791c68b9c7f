package au.com.sollatra.notificationsmodule.api.domain.repository

import api.InboxApi
import api.MerlinApi
import api.NotificationDeviceApi

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData

import badge3.BadgeCountsData

import io.reactivex.Observable

import response.NotificationResponse

import result.ApiResult

internal class NotificationBaseRepositoryImpl(
    // region Properties
    private val notificationApiService: NotificationDeviceApi,
    private val merlinNotificationApiService: MerlinApi,
    private val merlinInboxApiService: InboxApi
    // endregion
) : NotificationRepository {
    // region Methods
    // region OLD
    override fun registerDevice(registrationToken: String?, deviceId: String?): Observable<NotificationResponse?> {
        // The device API registers by a body map; NotificationPresenter sends the token under the
        // same key, and the device id has no place in that body.
        return notificationApiService.registerDevice(mapOf("registrationToken" to registrationToken.orEmpty())).toObservable()
    }

    override fun registerDeviceWithParams(params: Map<String?, String?>?): Observable<NotificationResponse?> {
        // The map goes to the device API as given, and null keys or values are not filtered out
        // here.
        @Suppress("UNCHECKED_CAST")
        return notificationApiService.registerDevice(params.orEmpty() as Map<String, String>).toObservable()
    }
    // endregion

    // region suspend
    /**
     *  Requests the badge counts (inbox)
     */
    override suspend fun getBadgesCount(): ApiResult<BadgeCountsData>? {
        // Badge counts come from the inbox service, not the device service.
        return request { merlinInboxApiService.fetchInbox() }
    }

    /**
     * Marks all notifications as read
     */
    override suspend fun putAllNotificationsReadCoroutine(): ApiResult<NotificationResponse>? {
        return request { notificationApiService.markNotificationsRead() }
    }

    /**
     * Marks one notification as read
     */
    override suspend fun putNotificationReadCoroutine(notificationId: String): ApiResult<NotificationResponse>? {
        return request { notificationApiService.markNotificationRead(notificationId) }
    }

    /**
     * Declared non-null here, narrowing the nullable return of the interface. Callers holding a
     * NotificationRepository still see it as nullable.
     */
    override suspend fun getMerlinNotifications(): ApiResult<MerlinDataListData> {
        return request { merlinNotificationApiService.fetchMerlinData() }
    }
    // endregion
    // endregion
}
