/*
 * Sets three fields of a MainActivity for Dagger: the app config manager, the notification list
 * manager and the global identity feature toggle. injectMembers draws one value from each stored
 * provider, in constructor order, and passes it to a static setter that only assigns the matching
 * field. The static setters let a caller inject one field with an instance it already holds,
 * without the providers.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.retailbasemodule.config.AppConfigManager;
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<AppConfigManager> appConfigManagerProvider;
    private final Provider<NotificationListManager> notificationListManagerProvider;
    private final Provider<GlobalIdentityFeatureToggle> globalIdentityFeatureToggleProvider;

    public MainActivity_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider, Provider<NotificationListManager> notificationListManagerProvider, Provider<GlobalIdentityFeatureToggle> globalIdentityFeatureToggleProvider) {
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.notificationListManagerProvider = notificationListManagerProvider;
        this.globalIdentityFeatureToggleProvider = globalIdentityFeatureToggleProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<AppConfigManager> appConfigManagerProvider, Provider<NotificationListManager> notificationListManagerProvider, Provider<GlobalIdentityFeatureToggle> globalIdentityFeatureToggleProvider) {
        return new MainActivity_MembersInjector(appConfigManagerProvider, notificationListManagerProvider, globalIdentityFeatureToggleProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Every injectMembers call asks each provider again, so the activity gets whatever scope
        // each provider gives. If one get() fails, the remaining fields stay unset.
        injectAppConfigManager(instance, appConfigManagerProvider.get());
        injectNotificationManager(instance, notificationListManagerProvider.get());
        injectIdentityFeatureToggle(instance, globalIdentityFeatureToggleProvider.get());
    }

    public static void injectAppConfigManager(MainActivity appContext, AppConfigManager appConfigManager) {
        appContext.appConfigManager = appConfigManager;
    }

    /**
     * Assigns the NotificationListManager to the notificationListManager field, despite the
     * shorter setter name.
     */
    public static void injectNotificationManager(MainActivity appContext, NotificationListManager notificationListManager) {
        appContext.notificationListManager = notificationListManager;
    }

    public static void injectIdentityFeatureToggle(MainActivity appContext, GlobalIdentityFeatureToggle globalIdentityFeatureToggle) {
        appContext.globalIdentityFeatureToggle = globalIdentityFeatureToggle;
    }
}
