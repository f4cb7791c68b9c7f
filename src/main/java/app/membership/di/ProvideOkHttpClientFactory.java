/*
 * Supplies the OkHttpClient that MembershipModule.provideOkHttpClient builds from a
 * MembershipRepository, under Dagger's Factory contract. Its input type is what
 * ProvideRepositoryFactory supplies, and its output is what ProvideRetrofitFactory consumes. The
 * package's factories therefore line up as repository, client, Retrofit, API.
 */
package app.membership.di;

import app.signin.data.remote.MembershipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final MembershipModule module;
    private final Provider<MembershipRepository> provider;

    public ProvideOkHttpClientFactory(MembershipModule module, Provider<MembershipRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideOkHttpClientFactory create(MembershipModule module, Provider<MembershipRepository> provider) {
        return new ProvideOkHttpClientFactory(module, provider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(MembershipModule module, MembershipRepository repository) {
        OkHttpClient client = module.provideOkHttpClient(repository);
        // A null client throws NullPointerException with this message rather than being handed on.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }

    @Override
    public OkHttpClient get() {
        // The provider is queried and the module called anew on every get.
        return proxyProvideOkHttpClient(module, provider.get());
    }
}
