/*
 * Dagger factory that builds a new NotificationListViewModel on each get call, taking the
 * repository, interactor and helper from their providers at that moment. The static create method
 * only wraps the three providers; no view model is made until get is called.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import au.com.sollatra.notificationsmodule.data.repository.notification.NotificationInteractor;
import au.com.sollatra.notificationsmodule.data.repository.notification.NotificationRepository;
import au.com.sollatra.notificationsmodule.notification.ui.list.helper.NotificationListHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite the presenter name, it produces the list view model.
 */
public final class NotificationListPresenterFactory implements Factory<NotificationListViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<NotificationInteractor> interactorProvider;

  private final Provider<NotificationListHelper> helperProvider;

  public NotificationListPresenterFactory(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationInteractor> interactorProvider, Provider<NotificationListHelper> helperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Providers are read in constructor order: repository, interactor, helper. Each call yields a
    // separate view model, though the dependencies may be shared if their providers are scoped.
    return new NotificationListViewModel(repositoryProvider.get(), interactorProvider.get(), helperProvider.get());
  }

  public static NotificationListPresenterFactory create(Provider<NotificationRepository> repositoryProvider, Provider<NotificationInteractor> interactorProvider, Provider<NotificationListHelper> helperProvider) {
    return new NotificationListPresenterFactory(repositoryProvider, interactorProvider, helperProvider);
  }
}
