/*
 * Fills six fields of a GlobalRetailApplication for Dagger. The constructor stores one provider
 * per dependency. injectMembers calls get() on each provider once, in a fixed order, and passes
 * each result to a static setter that only assigns one field. Several setter and provider names do
 * not match the field they fill, so trace each dependency by its assignment rather than by its
 * name.
 */
package au.com.sollatra.globalapp;

import au.com.sollatra.authentication.base.AuthenticationOrchestrator;
import au.com.sollatra.basemodule.tracking.TrackersFactory;
import au.com.sollatra.globalapp.ui.preferences.EnvironmentManager;
import au.com.sollatra.retailbasemodule.config.AppConfigManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import permissions.rejection.PermissionRejectionStore;

import app.remoteconfig.RemoteConfigHelper;

@Instrumented
public final class GlobalRetailApplication_MembersInjector implements MembersInjector<GlobalRetailApplication> {
    /**
     * Supplies the environmentManager field, despite its preference-store name.
     */
    private final Provider<EnvironmentManager> preferenceStoreProvider;
    /**
     * Supplies the firebaseRemoteHelper field through injectSessionStore.
     */
    private final Provider<RemoteConfigHelper> firebaseRemoteHelperProvider;
    private final Provider<AuthenticationOrchestrator> authenticationOrchestratorProvider;
    /**
     * Supplies the permissionSharedPreferencesHelper field through injectAnalyticsStore.
     */
    private final Provider<PermissionRejectionStore> analyticsStoreProvider;
    private final Provider<AppConfigManager> appConfigManagerProvider;
    /**
     * Supplies the trackersFactory field through injectTrackingHelper.
     */
    private final Provider<TrackersFactory> trackingHelperProvider;

    public GlobalRetailApplication_MembersInjector(Provider<EnvironmentManager> preferenceStoreProvider, Provider<RemoteConfigHelper> firebaseRemoteHelperProvider, Provider<AuthenticationOrchestrator> authenticationOrchestratorProvider, Provider<PermissionRejectionStore> analyticsStoreProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<TrackersFactory> trackingHelperProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.firebaseRemoteHelperProvider = firebaseRemoteHelperProvider;
        this.authenticationOrchestratorProvider = authenticationOrchestratorProvider;
        this.analyticsStoreProvider = analyticsStoreProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.trackingHelperProvider = trackingHelperProvider;
    }

    public static MembersInjector<GlobalRetailApplication> create(Provider<EnvironmentManager> preferenceStoreProvider, Provider<RemoteConfigHelper> firebaseRemoteHelperProvider, Provider<AuthenticationOrchestrator> authenticationOrchestratorProvider, Provider<PermissionRejectionStore> analyticsStoreProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<TrackersFactory> trackingHelperProvider) {
        return new GlobalRetailApplication_MembersInjector(preferenceStoreProvider, firebaseRemoteHelperProvider, authenticationOrchestratorProvider, analyticsStoreProvider, appConfigManagerProvider, trackingHelperProvider);
    }

    @Override
    public void injectMembers(GlobalRetailApplication instance) {
        // Providers are asked in this order, so a provider whose get() has side effects, or
        // depends on another being created first, sees this sequence. If any get() throws, the
        // fields after it stay unset.
        injectPreferenceStore(instance, preferenceStoreProvider.get());
        injectSessionStore(instance, firebaseRemoteHelperProvider.get());
        injectAuthenticationOrchestrator(instance, authenticationOrchestratorProvider.get());
        injectAnalyticsStore(instance, analyticsStoreProvider.get());
        injectAppConfigManager(instance, appConfigManagerProvider.get());
        injectTrackingHelper(instance, trackingHelperProvider.get());
    }

    /**
     * Assigns the EnvironmentManager to environmentManager.
     */
    public static void injectPreferenceStore(GlobalRetailApplication appContext, EnvironmentManager preferenceStore) {
        appContext.environmentManager = preferenceStore;
    }

    /**
     * Named for a session store, but it assigns the RemoteConfigHelper to firebaseRemoteHelper.
     */
    public static void injectSessionStore(GlobalRetailApplication appContext, RemoteConfigHelper firebaseRemoteHelper) {
        appContext.firebaseRemoteHelper = firebaseRemoteHelper;
    }

    public static void injectAuthenticationOrchestrator(GlobalRetailApplication appContext, AuthenticationOrchestrator authenticationOrchestrator) {
        appContext.authenticationOrchestrator = authenticationOrchestrator;
    }

    /**
     * Assigns the PermissionRejectionStore to permissionSharedPreferencesHelper; no analytics type
     * is involved.
     */
    public static void injectAnalyticsStore(GlobalRetailApplication appContext, PermissionRejectionStore analyticsStore) {
        appContext.permissionSharedPreferencesHelper = analyticsStore;
    }

    public static void injectAppConfigManager(GlobalRetailApplication appContext, AppConfigManager appConfigManager) {
        appContext.appConfigManager = appConfigManager;
    }

    public static void injectTrackingHelper(GlobalRetailApplication appContext, TrackersFactory trackingHelper) {
        appContext.trackersFactory = trackingHelper;
    }
}
