/*
 * Supplies a MerlinGalleryFragment's PermissionsManager, writing it to the fragment's
 * permissionsHelper field. injectMembers takes one object from the provider on each call, and the
 * static setter can also be used directly.
 */
package au.com.sollatra.buyingmodule.ui.merlin.gallery;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.permissions2.PermissionsManager;

@Instrumented
public final class MerlinGalleryFragmentMembersInjector implements MembersInjector<MerlinGalleryFragment> {
  private final Provider<PermissionsManager> dependencyProvider;

  public MerlinGalleryFragmentMembersInjector(Provider<PermissionsManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(MerlinGalleryFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(MerlinGalleryFragment instance,
      PermissionsManager dependency) {
    // Plain assignment with no null check; the field must stay reachable from this package.
    instance.permissionsHelper = dependency;
  }
}
