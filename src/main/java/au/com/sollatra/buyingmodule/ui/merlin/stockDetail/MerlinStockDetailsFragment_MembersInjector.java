/*
 * Injects MerlinStockDetailsFragment: injectMembers takes one PermissionsManager from the provider
 * and passes it to injectDependency, which assigns it to the fragment's permissionsHelper field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.permissions2.PermissionsManager;

@Instrumented
public final class MerlinStockDetailsFragment_MembersInjector implements MembersInjector<MerlinStockDetailsFragment> {

  private final Provider<PermissionsManager> dependencyProvider;

  public MerlinStockDetailsFragment_MembersInjector(Provider<PermissionsManager> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(MerlinStockDetailsFragment instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Static so that injection code can set the field without a provider. It writes the field
   * directly, so permissionsHelper must stay non-private.
   */
  public static void injectDependency(MerlinStockDetailsFragment instance,
      PermissionsManager dependency) {
    instance.permissionsHelper = dependency;
  }

}
