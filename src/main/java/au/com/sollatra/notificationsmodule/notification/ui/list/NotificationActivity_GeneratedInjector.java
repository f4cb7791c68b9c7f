package au.com.sollatra.notificationsmodule.notification.ui.list;

/**
 * Hilt's injector of {@link NotificationActivity}: the app's component implements it, and
 * {@link BaseNotificationActivity} calls it once the activity has a context.
 */
public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
