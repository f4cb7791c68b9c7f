/*
 * Implements MembershipService on top of MembershipPrefs, the current UserSession's session store
 * and the shared SessionHolder. The getters read either the store or the prefs, so their sources
 * differ. Changes go out on two LiveData: sessionActive holds the latest login flag, and
 * sessionEvents wraps each change in an Event. setSessionActive, the save method and logout each
 * write both, state first. initSession initialises the prefs from the user session, then fills the
 * holder and publishes the stored login flag.
 */
package app.membership.session;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.R;
import app.membership.MembershipSessionUtils;
import app.membership.prefs.MembershipPrefs;

import app.auth.interceptor.InterceptorFactoryKt;

import au.com.sollatra.basemodule.AppContext;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.event.Event;
import au.com.sollatra.basemodule.event.EventObserver;
import au.com.sollatra.basemodule.tracking.TrackerProvider;
import resource.Resource;

import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity;
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel;
import com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment;
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment;
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType;
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

/**
 * Shares session data and the view model through SessionHolder, but keeps its own LiveData.
 * Observers hear about changes made through this instance, and about the membership (GlobalMembership)
 * service's session changes, which it hands on through setSessionActive.
 */
public final class MembershipServiceImpl implements MembershipService {
    private MutableLiveData<Boolean> sessionActive = new MutableLiveData<>();
    /**
     * sessionActive hands its current flag to each new observer, while sessionEvents carries one
     * Event per change for EventObserver subscribers.
     */
    private final MutableLiveData<Event<Boolean>> sessionEvents = new MutableLiveData<>();

    /**
     * Lazily creates the return-URL view model once and stores it in SessionHolder, so every
     * instance and caller shares it. If creation yields null, the check below throws
     * NullPointerException.
     */
    private final ReturnUrlViewModel getMembershipViewModel() {
        if (MembershipService.sessionHolder.getMembershipViewModel() == null) {
            MembershipService.sessionHolder.setMembershipViewModel(MembershipSessionUtils.createReturnUrlViewModel(AppContextHolder.getApplication()));
        }

        ReturnUrlViewModel membershipViewModel = MembershipService.sessionHolder.getMembershipViewModel();
        if (membershipViewModel == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return membershipViewModel;
    }

    /**
     * Fills the holder from prefs only while it is empty; a held object, even a cleared one, is
     * never refreshed here.
     */
    private final void cacheSessionData() {
        if (MembershipService.sessionHolder.getSessionData() == null) {
            MembershipService.sessionHolder.setSessionData(
                    new MembershipSessionData(
                            MembershipPrefs.getAccessToken(),
                            MembershipPrefs.getUserName(),
                            MembershipPrefs.getEmailAddress(),
                            MembershipPrefs.getCustomerId(),
                            MembershipPrefs.getRefreshToken(),
                            MembershipPrefs.getSsoId(),
                            MembershipPrefs.getMemberId())
            );
        }
    }

    /**
     * Publishes the prefs' login flag on both LiveData through setSessionActive.
     */
    private final void syncSessionState() {
        setSessionActive(MembershipPrefs.isLoggedIn());
    }

    @Override
    public String getAccessToken() {
        String accessToken;
        MembershipSessionStore sessionStore;
        UserSession userSession = AppContextHolder.getUserSession();

        // Any missing link (no user session, no store or a null token) yields an empty string, so
        // callers never get null.
        if (userSession == null || (sessionStore = MembershipSessionUtils.getSessionStore(userSession)) == null
                || (accessToken = sessionStore.getAccessToken()) == null) {
            accessToken = "";
        }

        return accessToken;
    }

    @Override
    public String getUserName() {
        String userName;
        MembershipSessionStore sessionStore;
        UserSession userSession = AppContextHolder.getUserSession();

        // Same fallback chain as getAccessToken.
        if (userSession == null || (sessionStore = MembershipSessionUtils.getSessionStore(userSession)) == null
                || (userName = sessionStore.getUserName()) == null) {
            userName = "";
        }

        return userName;

    }

    @Override
    public Interceptor getTrackingInterceptor() {
        // Builds a new interceptor on each call for the tenant that AppContext.SessionAuth reports
        // at that moment.
        return InterceptorFactoryKt.forTenant(AppContext.SessionAuth.tenant());
    }

    @Override
    public boolean isLoggedIn() {
        // Reads prefs, not sessionActive, so it can disagree with the LiveData after
        // setSessionActive is called with a flag the prefs do not hold.
        return MembershipPrefs.isLoggedIn();
    }

    @Override
    public void initSession() {
        UserSession userSession = AppContextHolder.getUserSession();

        // Prefs are initialised only when a user session exists. This happens before
        // cacheSessionData and syncSessionState, which both read them; with no session those two
        // still run.
        if (userSession != null) {
            MembershipPrefs.init(userSession);
        }

        cacheSessionData();
        syncSessionState();
    }

    @Override
    public JoinCenterFragment createJoinCenterFragment(JoinCenterType joinCenterType) {
        Intrinsics.checkNotNullParameter(joinCenterType, "alveFenType");
        return JoinCenterFragment.Companion.newInstance(joinCenterType);
    }

    /**
     * Reads MembershipPrefs directly, unlike getAccessToken (both hold the one session's token).
     * Null becomes "".
     */
    @Override
    public String getSessionToken() {
        String accessToken = MembershipPrefs.getAccessToken();
        return accessToken == null ? "" : accessToken;
    }

    @Override
    public int getSaveItemIconRes() {
        return R.drawable.ic_save_item_light;
    }

    @Override
    public void setSessionActive(boolean z) {
        // LiveData.setValue must run on the main thread. The flag is set before the Event, so when
        // event observers run, sessionActive already holds the new value.
        this.sessionActive.setValue(Boolean.valueOf(z));
        this.sessionEvents.setValue(new Event<>(Boolean.valueOf(z)));
    }

    @Override
    public String getEmailAddress() {
        String emailAddress = MembershipPrefs.getEmailAddress();
        // A null from prefs becomes an empty string; getSessionData builds its email through this
        // method.
        return emailAddress == null ? "" : emailAddress;
    }

    @Override
    public void membershipServiceSavedUserSession(String accessToken, String str2, String str3, String str4, String str5, String str6, String str7) {
        // Stores the data in the holder and prefs first, then publishes true, the same pair of
        // updates that setSessionActive(true) makes.
        saveSession(new MembershipSessionData(accessToken, str2, str3, str4, str5, str6, str7));
        this.sessionActive.setValue(Boolean.TRUE);
        this.sessionEvents.setValue(new Event<>(Boolean.TRUE));
    }

    @Override
    public void observeSessionState(LifecycleOwner fragment, Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(observer, "sessionObserver");
        // removeObservers drops every observer bound to this owner, so each owner keeps at most
        // one session-state observer and a repeat call replaces it.
        this.sessionActive.removeObservers(fragment);
        this.sessionActive.observe(fragment, observer);
    }

    @Override
    public String getCustomerId() {
        String str;
        MembershipSessionStore sessionStore;
        UserSession userSession = AppContextHolder.getUserSession();

        // The value comes from the store's getNielsenId, not its getCustomerId. getSessionData
        // takes customerId from prefs instead, so the two can differ.
        if (userSession == null || (sessionStore = MembershipSessionUtils.getSessionStore(userSession)) == null
                || (str = sessionStore.getNielsenId()) == null) {
            str = "";
        }

        return str;
    }

    @Override
    public void logout() {
        UserSession userSession = AppContextHolder.getUserSession();

        // A user session is required: without one, nothing is cleared and NullPointerException is
        // thrown.
        if (userSession != null) {
            SignOutViewModel sessionViewModel = MembershipSessionUtils.getSessionViewModel(userSession);

            if (sessionViewModel != null) {
                sessionViewModel.signOutSession();
            }

            MembershipSessionData sessionData = MembershipService.sessionHolder.getSessionData();
            if (sessionData != null) {
                // Clears the held object in place rather than removing it, so getSessionData keeps
                // returning this emptied object instead of rebuilding from prefs.
                sessionData.clear();
            }

            // Prefs are cleared after the view-model sign-out and before false is published, so
            // observers see the cleared state.
            MembershipPrefs.clearPrefs();
            this.sessionActive.setValue(Boolean.FALSE);
            this.sessionEvents.setValue(new Event<>(Boolean.FALSE));
            return;
        }

        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public MembershipSessionData getSessionData() {
        // Built from prefs on the first call after the stored session changed (MembershipPrefs'
        // store empties the holder whenever the member's session is saved or cleared).
        if (MembershipService.sessionHolder.getSessionData() == null) {
            // Unlike cacheSessionData, this takes the email through getEmailAddress, so a missing
            // email is held as an empty string rather than null.
            MembershipService.sessionHolder.setSessionData(
                    new MembershipSessionData(MembershipPrefs.getAccessToken(),
                            MembershipPrefs.getUserName(),
                            getEmailAddress(),
                            MembershipPrefs.getCustomerId(),
                            MembershipPrefs.getRefreshToken(),
                            MembershipPrefs.getSsoId(),
                            MembershipPrefs.getMemberId())
            );
        }
        return sessionHolder.getSessionData();
    }

    @Override
    public Fragment createEnterFragment() {
        // The entry screen as its other callers open it: back and close shown.
        return EnterFragment.Companion.newInstance("", true, true);
    }

    @Override
    public void observeSessionChanges(LifecycleOwner lifecycleOwner, EventObserver<Boolean> eventObserver) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(eventObserver, "sessionObserver");
        MutableLiveData<Event<Boolean>> mutableLiveData = this.sessionEvents;
        // Removing this observer first lets it move to a new owner without LiveData's
        // IllegalArgumentException for one observer under two owners.
        mutableLiveData.removeObserver(eventObserver);
        mutableLiveData.observe(lifecycleOwner, eventObserver);
    }

    @Override
    public int getSaveSearchesIconRes() {
        return R.drawable.ic_save_searches_light;
    }

    @Override
    public void observeErrorMessage(LifecycleOwner fragment, Observer<Resource<String>> observer) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Creates the shared view model on first use. Each call adds another observer to its
        // result LiveData and leaves earlier ones in place.
        ReturnUrlViewModel membershipViewModel = getMembershipViewModel();
        membershipViewModel.getResultLiveData().observe(fragment, observer);
    }

    public void saveSession(MembershipSessionData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // Sets the holder, then the prefs, then the tracker's user id to the email, which may be
        // null. With no tracker, the id step is skipped.
        MembershipService.sessionHolder.setSessionData(data);
        MembershipPrefs.storeSessionData(data);

        TrackerProvider.UserIdTracker tracker = TrackerProvider.INSTANCE.getTracker();
        if (tracker != null) {
            String emailAddress = data.getEmailAddress();
            tracker.setUserId(emailAddress);
        }

    }

    @Override
    public AppCompatActivity createMembershipActivity() {
        return new GlobalMembershipActivity();
    }


    @Override
    public void openServiceUrl(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "service");
        Intrinsics.checkNotNullParameter(str2, "url");
        // Forwards service and url to the shared view model, creating it first if needed.
        getMembershipViewModel().requestReturnUrl(str, str2);
    }

    @Override
    public void onSessionRequest(Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
    }
}
