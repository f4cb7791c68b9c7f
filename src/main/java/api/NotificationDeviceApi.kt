/*
 * Retrofit contract for push device registration and notification read receipts; registering and
 * unregistering return RxJava Singles, while both read-marking calls are suspend functions, so
 * callers must use both styles.
 */
package api

import io.reactivex.Single
import response.NotificationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationDeviceApi {

    @POST("/notifications/api/v1/devices")
    fun registerDevice(@Body tokenMap: Map<String, String>): Single<NotificationResponse>

    /**
     * Unregistering names the device twice: by registration token in the URL path and by device id
     * in the x-csn-device-id header.
     */
    @DELETE("/notifications/api/v1/devices/{registrationToken}")
    fun unregisterDevice(
        @Path("registrationToken") registrationToken: String,
        @Header("x-csn-device-id") deviceId: String
    ): Single<NotificationResponse>

    @PUT("/notifications/api/v1/notifications/read")
    suspend fun markNotificationsRead(): NotificationResponse

    /**
     * Marks one notification read; the path uses singular notification, unlike the plural segment
     * of the mark-all call.
     */
    @PUT("/notifications/api/v1/notification/{notificationId}/read")
    suspend fun markNotificationRead(@Path("notificationId") notificationId: String): NotificationResponse
}
