/*
 * Builds RegistrationPresenter instances for Dagger. The three providers given at construction are
 * kept, and each get() call asks each provider for a value and passes the values to the
 * presenter's constructor in this order: registration repository, token repository, view state.
 * The static create method is a plain shortcut to the constructor with the same arguments.
 */
package au.com.sollatra.notificationsmodule.presenters;

import au.com.sollatra.notificationsmodule.core.domain.interactor.RegistrationRepository;
import au.com.sollatra.notificationsmodule.core.domain.interactor.TokenRepository;
import au.com.sollatra.notificationsmodule.notification.ui.list.state.NotificationsViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<RegistrationPresenter> {
    private final Provider<RegistrationRepository> repositoryProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    private final Provider<NotificationsViewState> viewStateProvider;

    public RegistrationPresenterFactory(
            Provider<RegistrationRepository> repositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<NotificationsViewState> viewStateProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.viewStateProvider = viewStateProvider;

    }

    @Override
    public RegistrationPresenter get() {
        // Providers are queried on every call, so whether two presenters share a repository or
        // view state depends on how each provider is scoped.
        return new RegistrationPresenter(repositoryProvider.get(), this.tokenRepositoryProvider.get(), this.viewStateProvider.get());
    }

    public static RegistrationPresenterFactory create(
            Provider<RegistrationRepository> repositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider,
            Provider<NotificationsViewState> viewStateProvider) {
        return new RegistrationPresenterFactory(repositoryProvider, tokenRepositoryProvider, viewStateProvider);
    }
}
