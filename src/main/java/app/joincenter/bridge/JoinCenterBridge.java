/*
 * Adapts the SellerProfile contract onto services fetched from ServiceLocator, so the sell feature
 * can reach navigation, membership, buying and profile services without holding them. Most methods
 * start the same way: they read the current UserSession from AppContextHolder, ask ServiceLocator
 * for one service, and forward the call only when both are non-null. The class keeps no fields, so
 * every call looks its service up again and no state is shared between calls. When a lookup fails,
 * setters and observers do nothing, string getters fall back to an empty string, and several
 * getters that must return a value throw through Intrinsics.throwNpe.
 */
package app.joincenter.bridge;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.BaseFragment;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.util.resource.Resource2;
import resource.Resource;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;

import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType;

import app.ui.anim.AnimResources;

import app.services.locator.ServiceLocator;

// out: app.membership.service.SessionRepository is not built, nothing binds one
// import app.membership.service.SessionRepository;
import app.membership.session.MembershipService;

import app.joincenter.navigation.JoinCenterNavigator;

import app.client.core.buying.service.NetworkProviderRegistry;
import app.client.core.services.config.UserProfile;
import app.core.feature.sell.integration.entry.config.SellType;
import app.core.feature.sell.integration.entry.config.SellerProfile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

/**
 * Holds no fields; everything it returns is read from services looked up at call time, so separate
 * instances behave identically.
 */
public final class JoinCenterBridge implements SellerProfile {
    @Override
    public Integer getMaxPhotos() {
        // Returns null rather than a number when the session or navigator is missing; with a
        // navigator that delegates to NavigatorDefaultsKt.getDefaultLimit the answer is 5.
        UserSession userSession = AppContextHolder.getAppContext();
        JoinCenterNavigator navigator = userSession != null ? ServiceLocator.getRetailService(userSession) : null;
        return navigator != null ? Integer.valueOf(navigator.getDefaultLimit()) : null;
    }

    @Override
    public void setAnalyticsTracker(AnalyticsEvent event) {
        JoinCenterNavigator navigator;
        UserSession userSession = AppContextHolder.getAppContext();
        // Because || short-circuits, the assignment inside the condition runs only when the
        // session is non-null; the event reaches the navigator only when both lookups succeed and
        // is dropped otherwise.
        if (!(userSession == null || (navigator = ServiceLocator.getRetailService(userSession)) == null)) {
            navigator.handleAction(event);
        }
    }

    @Override
    public void setCategory(String title) {
        // The Kotlin parameter check runs before any lookup, so a null title throws even when no
        // session exists.
        Intrinsics.checkParameterIsNotNull(title, "title");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            JoinCenterNavigator navigator = ServiceLocator.getRetailService(userSession);
            if (navigator != null) {
                navigator.setTitle(title);
            }
        }
    }

    @Override
    public void setDebugMode(boolean rememberMe) {
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            // out: no SessionRepository is built (see the import), so the flag is dropped as without a repository
            // SessionRepository sessionRepository = ServiceLocator.getSessionRepository(userSession);
            // if (sessionRepository != null) {
                // The remember-me flag is silently dropped without a session or repository.
                // sessionRepository.setRememberMe(rememberMe);
            // }
        }
    }

    @Override
    public void fetchPostcode(final Function1<? super String, Unit> onComplete) {
        Intrinsics.checkParameterIsNotNull(onComplete, "onComplete");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            JoinCenterNavigator navigator = ServiceLocator.getRetailService(userSession);
            if (navigator != null) {
                // The caller's callback is handed to the navigator unchanged together with the app
                // context; when either lookup fails, onComplete is never invoked, so a caller
                // waiting on it gets no answer.
                navigator.resolveUrl(AppContextHolder.getAppContext(), onComplete);
            }
        }
    }

    @Override
    public void trackEvent(String service, String url) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        Intrinsics.checkParameterIsNotNull(url, "url");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            // Both strings were checked non-null above, so only a missing session or
            // MembershipService can skip the openServiceUrl call.
            MembershipService membershipService = ServiceLocator.getMembershipService(userSession);
            if (membershipService != null) {
                membershipService.openServiceUrl(service, url);
            }
        }
    }

    @Override
    public boolean isEnabled() {
        UserSession userSession = AppContextHolder.getAppContext();
        // out: no SessionRepository is built (see the import), so this answers as without a repository
        // SessionRepository sessionRepository = userSession != null ? ServiceLocator.getSessionRepository(userSession) : null;
        // Returns the repository's guest flag. With no session or repository there is no false
        // fallback; it throws.
        // Boolean isGuest = sessionRepository != null ? sessionRepository.isGuest() : null;
        Boolean isGuest = null;
        if (isGuest != null) {
            return isGuest;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void nielsenTracking(String assetIdRawMetadata, boolean isNewAsset) {
        Intrinsics.checkParameterIsNotNull(assetIdRawMetadata, "assetIdRawMetadata");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            JoinCenterNavigator navigator = ServiceLocator.getRetailService(userSession);
            if (navigator != null) {
                // The raw metadata string and the new-asset flag pass through to the navigator
                // unchanged.
                navigator.setAssetMetadata(assetIdRawMetadata, isNewAsset);
            }
        }
    }

    @Override
    public void refresh(final Function0<Unit> onSuccess, final Function1<? super String, Unit> onError) {
        MembershipService membershipService;
        Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
        Intrinsics.checkParameterIsNotNull(onError, "onError");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            membershipService = ServiceLocator.getMembershipService(userSession);
        } else {
            membershipService = null;
        }
        // Both callbacks go to onSessionRequest only when a MembershipService is found; otherwise
        // neither runs, so a caller must not assume one of them always fires.
        if (membershipService != null) {
            membershipService.onSessionRequest(onSuccess, onError);
        }
    }

    @Override
    public Interceptor getAuthInterceptor() {
        UserSession userSession = AppContextHolder.getAppContext();
        MembershipService membershipService = userSession != null ? ServiceLocator.getMembershipService(userSession) : null;
        Interceptor trackingInterceptor = membershipService != null ? membershipService.getTrackingInterceptor() : null;
        // The membership service's tracking interceptor is what this returns as the auth
        // interceptor.
        if (trackingInterceptor != null) {
            return trackingInterceptor;
        }
        // With no session, service or interceptor this throws a NullPointerException instead of
        // returning null, so a session must exist before an OkHttp client asks for it; the
        // following throw null is never reached and only tells the compiler the method cannot fall
        // through.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void setScreenName(String amount) {
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            JoinCenterNavigator navigator = ServiceLocator.getRetailService(userSession);
            if (navigator != null) {
                navigator.setAmount(amount);
            }
        }
    }

    @Override
    public BaseFragment createFlowForType(SellType joinCenterSource) {
        MembershipService membershipService;
        Intrinsics.checkParameterIsNotNull(joinCenterSource, "alveFenSource");
        // Each of the three SellType cases repeats the same lookup and maps to the JoinCenterType
        // of the same name; for example CREATE_AD with a session and service returns
        // createJoinCenterFragment(JoinCenterType.CREATE_AD), and without either returns null. Any
        // other constant reaches the default branch and throws NoWhenBranchMatchedException, so a
        // new SellType value needs its own case here.
        switch (joinCenterSource) {
            case INSTANT_OFFER:
                UserSession userSession = AppContextHolder.getAppContext();
                if (userSession != null) {
                    membershipService = ServiceLocator.getMembershipService(userSession);
                } else {
                    membershipService = null;
                }
                if (membershipService != null) {
                    return membershipService.createJoinCenterFragment(JoinCenterType.INSTANT_OFFER);
                }
                return null;
            case CREATE_AD:
                UserSession userSession2 = AppContextHolder.getAppContext();
                if (userSession2 != null) {
                    membershipService = ServiceLocator.getMembershipService(userSession2);
                } else {
                    membershipService = null;
                }
                if (membershipService != null) {
                    return membershipService.createJoinCenterFragment(JoinCenterType.CREATE_AD);
                }
                return null;
            case MANAGE_ADS:
                UserSession userSession3 = AppContextHolder.getAppContext();
                if (userSession3 != null) {
                    membershipService = ServiceLocator.getMembershipService(userSession3);
                } else {
                    membershipService = null;
                }
                if (membershipService != null) {
                    return membershipService.createJoinCenterFragment(JoinCenterType.MANAGE_ADS);
                }
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String getSellerId() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String sellerId = userProfile != null ? userProfile.getSellerId() : null;
        // A missing session, a missing profile and a null value all collapse to "", so callers
        // cannot tell an absent seller id from an empty one; the profile getters below follow the
        // same pattern.
        return sellerId != null ? sellerId : "";
    }

    @Override
    public String getPostcode() {
        // Delegates to the static helper SellerProfile.TrackingDefaults.getDefaultVehicleType with
        // this as the receiver, so the value comes from that helper rather than from any looked-up
        // service.
        return SellerProfile.TrackingDefaults.getDefaultVehicleType(this);
    }

    @Override
    public String getAccountKey() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String accountKey = userProfile != null ? userProfile.getAccountKey() : null;
        return accountKey != null ? accountKey : "";
    }

    @Override
    public String getSessionId() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String sessionId = userProfile != null ? userProfile.getSessionId() : null;
        return sessionId != null ? sessionId : "";
    }

    @Override
    public String getCategory() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String category = userProfile != null ? userProfile.getCategory() : null;
        return category != null ? category : "";
    }

    @Override
    public String getSummary() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String summary = userProfile != null ? userProfile.getSummary() : null;
        return summary != null ? summary : "";
    }

    @Override
    public String getToken() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String token = userProfile != null ? userProfile.getToken() : null;
        return token != null ? token : "";
    }

    @Override
    public String getApiKey() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String apiKey = userProfile != null ? userProfile.getApiKey() : null;
        return apiKey != null ? apiKey : "";
    }

    @Override
    public String getBaseUrl() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String baseUrl = userProfile != null ? userProfile.getBaseUrl() : null;
        return baseUrl != null ? baseUrl : "";
    }

    @Override
    public String getVehicleType() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String vehicleType = userProfile != null ? userProfile.getVehicleType() : null;
        // As with the other profile getters, "" stands for both no session and no value.
        return vehicleType != null ? vehicleType : "";
    }

    @Override
    public String getLocale() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String locale = userProfile != null ? userProfile.getLocale() : null;
        return locale != null ? locale : "";
    }

    @Override
    public String getSuburb() {
        UserSession userSession = AppContextHolder.getAppContext();
        UserProfile userProfile = userSession != null ? ServiceLocator.getAppConfigurationService(userSession) : null;
        String suburb = userProfile != null ? userProfile.getSuburb() : null;
        return suburb != null ? suburb : "";
    }

    @Override
    public String getRegion() {
        UserSession userSession = AppContextHolder.getAppContext();
        MembershipService membershipService = userSession != null ? ServiceLocator.getMembershipService(userSession) : null;
        // Returns the membership session token; unlike the profile getters there is no ""
        // fallback, and a null session, service or token throws through Intrinsics.throwNpe.
        String sessionToken = membershipService != null ? membershipService.getSessionToken() : null;
        if (sessionToken != null) {
            return sessionToken;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void observeLoginState(LifecycleOwner lifecycleOwner, Observer<Boolean> sessionObserver) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(sessionObserver, "sessionObserver");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            MembershipService membershipService = ServiceLocator.getMembershipService(userSession);
            if (membershipService != null) {
                // The observer is attached to the lifecycle owner only when both lookups succeed;
                // otherwise it is never registered and never receives a value.
                membershipService.observeSessionState(lifecycleOwner, sessionObserver);
            }
        }
    }

    @Override
    public void observeAdStatus(LifecycleOwner fragment, Observer<Resource2<String>> observer) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            MembershipService membershipService = ServiceLocator.getMembershipService(userSession);
            if (membershipService != null) {
                // Wraps the caller's observer in a lambda that converts each Resource state into
                // the Resource2 type the caller expects: Success copies its data, Error copies the
                // message and throwable, Loading maps to the Loading singleton, and any other
                // state, including null since instanceof fails on it, becomes EmptyState. For
                // example Resource.Success("x") reaches the observer as Resource2.Success("x").
                membershipService.observeErrorMessage(fragment, state -> observer.onChanged(state instanceof Resource.Success
                        ? new Resource2.Success<>(((Resource.Success<String>) state).getData())
                        : state instanceof Resource.Error ? (Resource2) new Resource2.Error(((Resource.Error<String>) state).getError(), ((Resource.Error<String>) state).getThrowable())
                        : state instanceof Resource.Loading ? (Resource2) Resource2.Loading.INSTANCE : (Resource2) Resource2.EmptyState.INSTANCE));
            }
        }
    }

    @Override
    public void observeReady(LifecycleOwner lifecycleOwner, EventObserver<Boolean> sessionObserver) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterIsNotNull(sessionObserver, "sessionObserver");
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            MembershipService membershipService = ServiceLocator.getMembershipService(userSession);
            if (membershipService != null) {
                // Subscribes to observeSessionChanges rather than observeSessionState, so this
                // EventObserver follows a different stream from the one observeLoginState uses.
                membershipService.observeSessionChanges(lifecycleOwner, sessionObserver);
            }
        }
    }

    @Override
    public void reset() {
        UserSession userSession = AppContextHolder.getAppContext();
        if (userSession != null) {
            MembershipService membershipService = ServiceLocator.getMembershipService(userSession);
            if (membershipService != null) {
                // Resetting logs the member out through MembershipService; with no session or
                // service the call has no effect.
                membershipService.logout();
            }
        }
    }

    @Override
    public BaseFragment createSectionView(String networkID) {
        Intrinsics.checkParameterIsNotNull(networkID, "networkID");
        UserSession userSession = AppContextHolder.getAppContext();
        // Uses the buying-side NetworkProviderRegistry rather than the membership service; a null
        // return means no session or registry, so callers must handle a missing fragment.
        NetworkProviderRegistry registry = userSession != null ? ServiceLocator.getBuyingService(userSession) : null;
        if (registry != null) {
            return registry.createSectionView(networkID);
        }
        return null;
    }

    @Override
    public boolean isLoggedIn() {
        UserSession userSession = AppContextHolder.getAppContext();
        MembershipService membershipService = userSession != null ? ServiceLocator.getMembershipService(userSession) : null;
        Boolean isLoggedIn = membershipService != null ? membershipService.isLoggedIn() : null;
        // A missing session, service or answer does not read as logged out: it throws through
        // Intrinsics.throwNpe, so this should be called only once a session is set up.
        if (isLoggedIn != null) {
            return isLoggedIn;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void showSellerHelp(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        UserSession userSession = AppContextHolder.getAppContext();
        MembershipService membershipService = userSession != null ? ServiceLocator.getMembershipService(userSession) : null;
        // Only the class of the activity built by createMembershipActivity is used; the Intent
        // below targets that class, so the platform starts a fresh instance and the built object
        // goes no further.
        AppCompatActivity membershipActivity = membershipService != null ? membershipService.createMembershipActivity() : null;
        if (membershipActivity != null) {
            activity.startActivity(new Intent(activity, membershipActivity.getClass()));
            // overridePendingTransition must follow startActivity to apply the
            // slide-in-from-bottom and fade-out animations to this transition.
            activity.overridePendingTransition(AnimResources.slide_in_bottom, AnimResources.activity_fade_out);
        }
    }
}
