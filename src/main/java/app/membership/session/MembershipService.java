/*
 * Defines the membership session API the app calls: screens to open, token and profile getters,
 * login state, LiveData observation, logout and saving a signed-in session. SessionHolder keeps
 * the session data and the return-URL view model in static fields. Every implementation and
 * instance therefore reads and writes the same two values through the sessionHolder constant.
 * DefaultImpls supplies the default-argument form of the save method, where a bit mask picks which
 * trailing strings become null.
 */
package app.membership.session;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.sollatra.basemodule.event.EventObserver;
import resource.Resource;

import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel;
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment;
import com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

public interface MembershipService {
    public static final SessionHolder sessionHolder = SessionHolder.INSTANCE;

    AppCompatActivity createMembershipActivity();

    Fragment createEnterFragment();

    JoinCenterFragment createJoinCenterFragment(JoinCenterType joinCenterType);

    String getAccessToken();

    String getCustomerId();

    String getEmailAddress();

    int getSaveItemIconRes();

    int getSaveSearchesIconRes();

    MembershipSessionData getSessionData();

    String getSessionToken();

    Interceptor getTrackingInterceptor();

    String getUserName();

    void initSession();

    boolean isLoggedIn();

    void logout();

    void observeErrorMessage(LifecycleOwner lifecycleOwner, Observer<Resource<String>> observer);

    void observeSessionChanges(LifecycleOwner lifecycleOwner, EventObserver<Boolean> eventObserver);

    void observeSessionState(LifecycleOwner lifecycleOwner, Observer<Boolean> observer);

    void onSessionRequest(Function0<Unit> onSuccess, Function1<? super String, Unit> onError);

    void openServiceUrl(String str, String str2);

    /**
     * The seven strings fill MembershipSessionData in constructor order: access token, user name,
     * email, customer id, refresh token, sso id, member id.
     */
    void membershipServiceSavedUserSession(String str, String str2, String str3, String str4, String str5, String str6, String str7);

    void setSessionActive(boolean z);

    public static final class DefaultImpls {
        /**
         * Mask bits 16, 32 and 64 replace the fifth, sixth and seventh strings with null, and
         * other bits change nothing. Example: mask 96 sets 32 and 64, so str6 and str7 become null
         * while str5 passes through. A non-null obj throws UnsupportedOperationException.
         */
        public static void membershipServiceSavedUserSession$default(MembershipService membershipService, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: membershipServiceSavedUserSession");
            }
            membershipService.membershipServiceSavedUserSession(str, str2, str3, str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7);
        }
    }

    public static final class SessionHolder {
        private static MembershipSessionData sessionData;
        private static ReturnUrlViewModel membershipViewModel;
        /**
         * The only instance; the private constructor blocks others, and all its state is static
         * anyway.
         */
        static final SessionHolder INSTANCE = new SessionHolder();

        private SessionHolder() {
        }

        public final MembershipSessionData getSessionData() {
            return sessionData;
        }

        public final ReturnUrlViewModel getMembershipViewModel() {
            return membershipViewModel;
        }

        public final void setSessionData(MembershipSessionData membershipSessionData) {
            sessionData = membershipSessionData;
        }

        public final void setMembershipViewModel(ReturnUrlViewModel returnUrlViewModel) {
            membershipViewModel = returnUrlViewModel;
        }
    }
}
