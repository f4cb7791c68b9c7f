/*
 * Sets the appConfigManager field of a DeeplinkActivity for Dagger. injectMembers takes one
 * AppConfigManager from the stored provider and passes it to the static injectAppConfigManager,
 * which only assigns the field. The static setter can also be called directly with an instance
 * already in hand.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.retailbasemodule.config.AppConfigManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
    private final Provider<AppConfigManager> appConfigManagerProvider;

    public DeeplinkActivity_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider) {
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    public static MembersInjector<DeeplinkActivity> create(Provider<AppConfigManager> appConfigManagerProvider) {
        return new DeeplinkActivity_MembersInjector(appConfigManagerProvider);
    }

    @Override
    public void injectMembers(DeeplinkActivity instance) {
        // get() runs again on every injection, so whether activities share one AppConfigManager
        // depends on the provider's scope, not on this class.
        injectAppConfigManager(instance, appConfigManagerProvider.get());
    }

    public static void injectAppConfigManager(DeeplinkActivity appContext, AppConfigManager appConfigManager) {
        appContext.appConfigManager = appConfigManager;
    }
}
