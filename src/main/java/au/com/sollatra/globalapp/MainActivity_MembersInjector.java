package au.com.sollatra.globalapp;

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.retailbasemodule.config.AppConfigManager;
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

/**
 * Each setter writes one activity field directly; the parameter names differ from the fields they
 * set.
 */
@Instrumented
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    public static void injectAppConfigManager(MainActivity appContext, AppConfigManager appConfigManager) {
        appContext.appConfigManager = appConfigManager;
    }

    public static void injectNotificationManager(MainActivity appContext, NotificationListManager notificationListManager) {
        appContext.notificationListManager = notificationListManager;
    }

    public static void injectIdentityFeatureToggle(MainActivity appContext, GlobalIdentityFeatureToggle globalIdentityFeatureToggle) {
        appContext.globalIdentityFeatureToggle = globalIdentityFeatureToggle;
    }
}
