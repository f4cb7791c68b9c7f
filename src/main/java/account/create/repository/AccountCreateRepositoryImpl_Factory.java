/*
 * Dagger factory for AccountCreateRepositoryImpl that holds one provider per constructor argument.
 * Nothing is resolved when the factory is built. Each get pulls a value from all three providers
 * and constructs a new repository, so whether collaborators are shared between repositories
 * depends on how the providers are scoped.
 */
package account.create.repository;

import account.create.mapper.CreateAccountDataMapper;
import account.create.mapper.CreateAccountRequestDataMapper;
import app.core.feature.account.data.create.repository.remote.AccountCreateRemoteFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCreateRepositoryImpl_Factory implements Factory<AccountCreateRepositoryImpl> {
    /**
     * Supplies the remote factory; it is read on every get, not cached here.
     */
    private final Provider<AccountCreateRemoteFactory> factoryProvider;
    private final Provider<CreateAccountDataMapper> createAccountDataMapperProvider;
    private final Provider<CreateAccountRequestDataMapper> createAccountRequestDataMapperProvider;

    /**
     * Providers are matched by position: provider gives the remote factory, provider2 the response
     * mapper and provider3 the request mapper. Swapping them would fail to compile because their
     * types differ.
     */
    public AccountCreateRepositoryImpl_Factory(Provider<AccountCreateRemoteFactory> provider, Provider<CreateAccountDataMapper> provider2, Provider<CreateAccountRequestDataMapper> provider3) {
        this.factoryProvider = provider;
        this.createAccountDataMapperProvider = provider2;
        this.createAccountRequestDataMapperProvider = provider3;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static AccountCreateRepositoryImpl_Factory create(Provider<AccountCreateRemoteFactory> provider, Provider<CreateAccountDataMapper> provider2, Provider<CreateAccountRequestDataMapper> provider3) {
        return new AccountCreateRepositoryImpl_Factory(provider, provider2, provider3);
    }

    @Override
    public AccountCreateRepositoryImpl get() {
        // Argument order must match the repository constructor: remote factory, response mapper,
        // request mapper.
        return new AccountCreateRepositoryImpl(this.factoryProvider.get(), this.createAccountDataMapperProvider.get(), this.createAccountRequestDataMapperProvider.get());
    }
}
