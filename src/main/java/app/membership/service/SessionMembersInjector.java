package app.membership.service;

import app.membership.MembershipApi;

import dagger.MembersInjector;

public final class SessionMembersInjector implements MembersInjector<FlavoredMembershipServiceImpl> {

    /**
     * Writes the field directly, so the instance must already be constructed.
     */
    public static void injectDataSource(FlavoredMembershipServiceImpl instance, MembershipApi membershipApi) {
        instance.membershipAPI = membershipApi;
    }
}
