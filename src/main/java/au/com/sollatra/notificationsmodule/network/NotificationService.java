package au.com.sollatra.notificationsmodule.network;

import au.com.sollatra.notificationsmodule.data.model.response.BaseResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.UnreadNotificationsResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.item.NotificationDetailResponse;
import au.com.sollatra.notificationsmodule.data.model.response.notification.item.NotificationsResponse;

import f.b.e_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.u.m;
import retrofit2.u.n;
import retrofit2.u.q;
import retrofit2.u.r;
import retrofit2.u.v;

/**
 * notifications
 */
public interface NotificationService {

  /**
   * Registers this device with the request body map; deleteDevice later removes it by the same
   * registration token.
   */
  @m("/notifications/api/v1/devices")
  e_2<BaseResponse> registerDevice(@retrofit2.u.a Map<String, String> body);

  @retrofit2.u.b_2("/notifications/api/v1/devices/{registrationToken}")
  e_2<BaseResponse> deleteDevice(@q("registrationToken") String registrationToken);

  /**
   * Takes a full URL, not a fixed path, so callers can delete any endpoint the server hands back.
   */
  @retrofit2.u.b_2
  e_2<BaseResponse> deleteByUrl(@v String url);

  /**
   * Both paging arguments are boxed Integers, so callers may pass null.
   */
  @retrofit2.u.e_2("/notifications/api/v1/notifications")
  e_2<NotificationsResponse> getNotifications(@r("pageIndex")  Integer pageIndex, @r("pageSize")  Integer pageSize);

  @n("/notifications/api/v1/notification/{notificationId}/read")
  e_2<BaseResponse> markNotificationRead(@q("notificationId") String notificationId);

  @n("/notifications/api/v1/notifications/read")
  e_2<BaseResponse> markAllRead();

  @retrofit2.u.e_2("/notifications/api/v1/notification/{notificationId}")
  e_2<NotificationDetailResponse> getNotification(@retrofit2.u.q("notificationId") String notificationId);

  @retrofit2.u.e_2("/notifications/api/v1/notifications/unread")
  e_2<UnreadNotificationsResponse> getUnreadNotifications();

  /**
   * Same endpoint as getNotification, but as a Kotlin suspend function: the Continuation is
   * supplied by the coroutine machinery, and the result arrives through it.
   */
  @retrofit2.u.e_2("/notifications/api/v1/notification/{notificationId}")
  Object getNotificationAsync(@retrofit2.u.q("notificationId") String notificationId, Continuation<? super NotificationDetailResponse> continuation);
}
