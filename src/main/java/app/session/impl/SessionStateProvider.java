/*
 * Answers visibility questions from the current user's membership state, looking up the session
 * and the membership service afresh on each call. isShown is true only when both exist and the
 * service reports a login. observeVisibility hands the observer to the service's session-change
 * stream, tied to the given lifecycle owner.
 */
package app.session.impl;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.event.EventObserver;

import app.listing.ads.AdVisibilityListener;
import app.services.locator.ServiceLocator;

import app.membership.session.MembershipService;

/**
 * Implementation of session state provider
 */
public final class SessionStateProvider implements AdVisibilityListener {
    @Override
    public boolean isShown() {
        UserSession userSession = AppContextHolder.getUserSession();
        MembershipService membershipService = userSession != null ? ServiceLocator.getGlobalMembershipService(userSession) : null;
        return membershipService != null && membershipService.isLoggedIn();
    }

    @Override
    public void observeVisibility(@NonNull LifecycleOwner lifecycleOwner,
                                  @NonNull EventObserver<Boolean> sessionEventObserver) {
        UserSession userSession = AppContextHolder.getUserSession();
        MembershipService membershipService = userSession != null ? ServiceLocator.getGlobalMembershipService(userSession) : null;
        // With no session or no service, the observer is never registered and receives nothing.
        if (membershipService != null) {
            membershipService.observeSessionChanges(lifecycleOwner, sessionEventObserver);
        }
    }
}
