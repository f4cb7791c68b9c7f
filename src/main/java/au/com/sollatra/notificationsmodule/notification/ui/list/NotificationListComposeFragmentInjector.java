package au.com.sollatra.notificationsmodule.notification.ui.list;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface NotificationListComposeFragmentInjector {

  /**
   * generatedComponent() is cast to this type to inject NotificationListComposeFragment's members.
   */
  void inject(NotificationListComposeFragment notificationListComposeFragment);
}
