/*
 * Supplies a MembershipApi under Dagger's Factory contract. get fetches a UserSession from its
 * provider and delegates to the static proxy method, which passes it to
 * MembershipModule.provideMembershipRepository. Callers that already hold a UserSession can call
 * the proxy method directly.
 */
package app.membership.di;

import app.membership.MembershipApi;

import au.com.sollatra.basemodule.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMembershipRepositoryFactory implements Factory<MembershipApi> {
    private final MembershipModule module;
    private final Provider<UserSession> provider;

    public ProvideMembershipRepositoryFactory(MembershipModule module, Provider<UserSession> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideMembershipRepositoryFactory create(MembershipModule module, Provider<UserSession> provider) {
        return new ProvideMembershipRepositoryFactory(module, provider);
    }

    public static MembershipApi proxyProvideMembershipRepository(MembershipModule module, UserSession userSession) {
        MembershipApi membershipApi = module.provideMembershipRepository(userSession);
        // A null result becomes a NullPointerException carrying this message, so get never returns
        // null.
        Preconditions.checkNotNull(membershipApi, "Cannot return null from a non-@Nullable @Provides method");
        return membershipApi;
    }

    @Override
    public MembershipApi get() {
        // Nothing is cached: each get reads the provider and calls the module again.
        return proxyProvideMembershipRepository(module, provider.get());
    }
}
