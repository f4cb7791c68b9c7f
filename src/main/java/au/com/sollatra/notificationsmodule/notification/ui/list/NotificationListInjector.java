package au.com.sollatra.notificationsmodule.notification.ui.list;

/**
 * The notification list module's activity injector as the app's activity component names it: the
 * notification screen that hosts the list (the component implements it).
 */
public interface NotificationListInjector extends NotificationActivity_GeneratedInjector {
}
