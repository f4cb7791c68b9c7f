/*
 * Supplies a Retrofit under Dagger's Factory contract by passing an OkHttpClient from its provider
 * to MembershipModule.provideRetrofit. The Retrofit it yields is the input type that
 * ProvideMembershipApiFactory takes.
 */
package app.membership.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    private final MembershipModule module;
    private final Provider<OkHttpClient> provider;

    public ProvideRetrofitFactory(MembershipModule module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideRetrofitFactory create(MembershipModule module, Provider<OkHttpClient> provider) {
        return new ProvideRetrofitFactory(module, provider);
    }

    public static Retrofit proxyProvideRetrofit(MembershipModule module, OkHttpClient client) {
        Retrofit retrofit = module.provideRetrofit(client);
        // A null Retrofit throws NullPointerException with this message instead of being returned.
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    @Override
    public Retrofit get() {
        // Nothing is cached: every get queries the provider and calls the module again.
        return proxyProvideRetrofit(module, provider.get());
    }
}
