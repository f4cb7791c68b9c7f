/*
 * Supplies TokenPresenter instances for Dagger. It keeps providers for the post and delete token
 * use cases, and each get() call pulls one of each and builds a presenter. create is a static
 * shortcut to the constructor with the same arguments.
 */
package au.com.sollatra.notificationsmodule.presenters.token;

import au.com.sollatra.notificationsmodule.core.domain.interactor.DeleteTokenUseCase;
import au.com.sollatra.notificationsmodule.core.domain.interactor.PostTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenPresenterFactory implements Factory<TokenPresenter> {
    private final Provider<PostTokenUseCase> postTokenUseCaseProvider;

    private final Provider<DeleteTokenUseCase> deleteTokenUseCaseProvider;

    public TokenPresenterFactory(
            Provider<PostTokenUseCase> postTokenUseCaseProvider,
            Provider<DeleteTokenUseCase> deleteTokenUseCaseProvider) {
        this.postTokenUseCaseProvider = postTokenUseCaseProvider;
        this.deleteTokenUseCaseProvider = deleteTokenUseCaseProvider;

    }

    @Override
    public TokenPresenter get() {
        // Each call makes a new presenter, which reads the saved token from the current user
        // session in its own constructor.
        return new TokenPresenter(postTokenUseCaseProvider.get(), this.deleteTokenUseCaseProvider.get());
    }

    public static TokenPresenterFactory create(
            Provider<PostTokenUseCase> postTokenUseCaseProvider,
            Provider<DeleteTokenUseCase> deleteTokenUseCaseProvider) {
        return new TokenPresenterFactory(postTokenUseCaseProvider, deleteTokenUseCaseProvider);
    }
}
