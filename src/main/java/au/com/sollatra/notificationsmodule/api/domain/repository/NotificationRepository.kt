/*
 * Contract for notification data access in two styles: device registration returns RxJava
 * Observables, while badge counts, read marking and Merlin notifications are suspend calls
 * returning ApiResult, most of them nullable.
 */
package au.com.sollatra.notificationsmodule.api.domain.repository

import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.MerlinDataListData
import au.com.sollatra.retailbasemodule.api.dependency.BaseRepository

import badge3.BadgeCountsData

import io.reactivex.Observable

import response.NotificationResponse

import result.ApiResult

internal interface NotificationRepository : BaseRepository {
    /**
     * The implementation sends only the token, as a blank string when null, and never uses
     * deviceId.
     */
    fun registerDevice(registrationToken: String?, deviceId: String?): Observable<NotificationResponse?>
    fun registerDeviceWithParams(params: Map<String?, String?>?): Observable<NotificationResponse?>
    suspend fun getBadgesCount(): ApiResult<BadgeCountsData>?
    suspend fun putAllNotificationsReadCoroutine(): ApiResult<NotificationResponse>?
    suspend fun putNotificationReadCoroutine(notificationId: String): ApiResult<NotificationResponse>?
    suspend fun getMerlinNotifications(): ApiResult<MerlinDataListData>?
}
