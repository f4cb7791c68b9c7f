/*
 * Dagger members injector that writes a MembershipApi into the membershipAPI field of a
 * FlavoredMembershipServiceImpl, taking a fresh value from the provider on each injectMembers
 * call; the static injectDataSource does the same write for a given instance and API.
 */
package app.membership.service;

import app.membership.MembershipApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionMembersInjector implements MembersInjector<FlavoredMembershipServiceImpl> {

    private final Provider<MembershipApi> membershipApiProvider;

    public SessionMembersInjector(Provider<MembershipApi> membershipApiProvider) {
        this.membershipApiProvider = membershipApiProvider;
    }

    @Override
    public void injectMembers(FlavoredMembershipServiceImpl instance) {
        injectDataSource(instance, membershipApiProvider.get());
    }

    public static void injectDataSource(FlavoredMembershipServiceImpl instance, MembershipApi membershipApi) {
        instance.membershipAPI = membershipApi;
    }
}
