/*
 * Dagger members injector that sets the fragment's viewModelFactory field from a provider.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragmentMembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationListFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // The provider is asked for a factory on every injection, so its scoping decides whether
    // fragments share one.
    injectHelper(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a factory already in hand can be assigned without going through a provider.
   */
  public static void injectHelper(NotificationListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
