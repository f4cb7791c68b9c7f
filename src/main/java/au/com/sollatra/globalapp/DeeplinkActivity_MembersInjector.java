package au.com.sollatra.globalapp;

import au.com.sollatra.retailbasemodule.config.AppConfigManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {

    /**
     * Writes the field directly, so appConfigManager must stay visible from this package.
     */
    public static void injectAppConfigManager(DeeplinkActivity appContext, AppConfigManager appConfigManager) {
        appContext.appConfigManager = appConfigManager;
    }
}
