/*
 * Supplies a GlobalMembershipApi under Dagger's Factory contract by handing a Retrofit to
 * MembershipModule.provideGlobalMembershipApi. The static create and proxy methods let callers
 * build the factory, or run the module call directly, without going through get.
 */
package app.membership.di;

import app.signin.data.remote.GlobalMembershipApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideMembershipApiFactory implements Factory<GlobalMembershipApi> {
    private final MembershipModule module;
    private final Provider<Retrofit> provider;

    public ProvideMembershipApiFactory(MembershipModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideMembershipApiFactory create(MembershipModule module, Provider<Retrofit> provider) {
        return new ProvideMembershipApiFactory(module, provider);
    }

    public static GlobalMembershipApi proxyProvideMembershipApi(MembershipModule module, Retrofit retrofit) {
        GlobalMembershipApi api = module.provideGlobalMembershipApi(retrofit);
        // If the module returns null, this throws NullPointerException with this message instead
        // of returning the null.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public GlobalMembershipApi get() {
        // Nothing is cached: every get asks the provider for a Retrofit and calls the module
        // again.
        return proxyProvideMembershipApi(module, provider.get());
    }
}
