/*
 * Retrofit interface for the notifications API under /notifications/api/v1. It covers device
 * registration and removal, the paged list, single-item detail, marking items read and the unread
 * query. Most calls return an RxJava Single; getNotificationAsync is the Kotlin suspend form of
 * the detail request, taking a Continuation and returning Object.
 */
package au.com.sollatra.notificationsmodule.network;

import au.com.sollatra.notificationsmodule.data.model.response.BaseResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.UnreadNotificationsResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.item.NotificationDetailResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.item.NotificationsResponse;

import io.reactivex.Single;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * notifications
 */
public interface NotificationService {

  @POST("/notifications/api/v1/devices")
  Single<BaseResponse> registerDevice(@Body Map<String, String> body);

  @DELETE("/notifications/api/v1/devices/{registrationToken}")
  Single<BaseResponse> deleteDevice(@Path("registrationToken") String registrationToken);

  /**
   * Takes a full or relative URL instead of a fixed path, so the caller decides which resource is
   * deleted.
   */
  @DELETE
  Single<BaseResponse> deleteByUrl(@Url String url);

  /**
   * Both values are boxed Integers, and Retrofit leaves out a query parameter whose value is null,
   * so either may be omitted.
   */
  @GET("/notifications/api/v1/notifications")
  Single<NotificationsResponse> getNotifications(@Query("pageIndex")  Integer pageIndex, @Query("pageSize")  Integer pageSize);

  @PUT("/notifications/api/v1/notification/{notificationId}/read")
  Single<BaseResponse> markNotificationRead(@Path("notificationId") String notificationId);

  @PUT("/notifications/api/v1/notifications/read")
  Single<BaseResponse> markAllRead();

  @GET("/notifications/api/v1/notification/{notificationId}")
  Single<NotificationDetailResponse> getNotification(@Path("notificationId") String notificationId);

  @GET("/notifications/api/v1/notifications/unread")
  Single<UnreadNotificationsResponse> getUnreadNotifications();

  /**
   * Same endpoint as getNotification; the Object result is either the response or the coroutine
   * suspension marker.
   */
  @GET("/notifications/api/v1/notification/{notificationId}")
  Object getNotificationAsync(@Path("notificationId") String notificationId, Continuation<? super NotificationDetailResponse> continuation);
}
