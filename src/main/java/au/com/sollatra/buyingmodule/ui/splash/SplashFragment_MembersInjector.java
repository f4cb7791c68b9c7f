/*
 * Fills two fields of SplashFragment: injectMembers draws one value from each provider and hands
 * it to a static setter, which writes appConfigManager and permissionsPreferencesHelper directly.
 */
package au.com.sollatra.buyingmodule.ui.splash;

import au.com.sollatra.retailbasemodule.config.AppConfigManager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import permissions.rejection.PermissionRejectionStore;

@Instrumented
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {

  private final Provider<AppConfigManager> configManagerProvider;

  /**
   * Its PermissionRejectionStore value ends up in permissionsPreferencesHelper, not in a field
   * named after this provider.
   */
  private final Provider<PermissionRejectionStore> eventTrackerProvider;

  public SplashFragment_MembersInjector(Provider<AppConfigManager> configManagerProvider,
      Provider<PermissionRejectionStore> eventTrackerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Sets the configuration manager before the rejection store, with one call to each provider
    // per injection.
    injectConfigManager(instance, configManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectConfigManager(SplashFragment instance, AppConfigManager configManager) {
    instance.appConfigManager = configManager;
  }

  public static void injectEventTracker(SplashFragment instance, PermissionRejectionStore eventTracker) {
    instance.permissionsPreferencesHelper = eventTracker;
  }

}
