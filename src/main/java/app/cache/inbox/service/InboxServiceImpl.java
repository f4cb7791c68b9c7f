/*
 * Implements InboxService by delegating to the UserProfile and MembershipService that
 * ServiceLocator resolves for the current UserSession. The exception is openAction, which resolves
 * a NetworkProviderRegistry from the supplied Context instead. No fields are kept, and every
 * lookup happens at call time. Null handling differs by method: getAccessToken, getUserName and
 * getContactEmail fall back to ""; getSessionToken, getSsoId, getCategory and createEnterFragment
 * can return null; getTrackingInterceptor and isLoggedIn throw NullPointerException. The void
 * methods do nothing when a link is missing.
 */
package app.cache.inbox.service;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.BaseFragment;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.action.ActionViewData;

import au.com.sollatra.inboxmodule.service.InboxService;

import app.buying.navigation.NetworkProviderRegistry;
import app.services.locator.ServiceLocator;
import app.cache.profile.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import app.membership.session.MembershipService;

public final class InboxServiceImpl implements InboxService {

  public InboxServiceImpl() {
  }


  /**
   * Returns the profile's access token, or "" when the session, profile or token is null.
   */
  @Override
  public String getAccessToken() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getAccessToken();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Same empty-string fallback as getAccessToken, reading the user name.
   */
  @Override
  public String getUserName() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getUserName();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Returns the tracking interceptor from MembershipService, so a returned value is always
   * non-null.
   */
  @Override
  public Interceptor getTrackingInterceptor() {

    UserSession session = AppContextHolder.getUserSession();
    Interceptor interceptor = null;
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        interceptor = service.getTrackingInterceptor();
      }
    }

    // A missing interceptor is treated as a programming error.
    if (interceptor == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return interceptor;
  }

  @Override
  public boolean isLoggedIn() {

    // A boxed Boolean lets "no session or service" stay distinct from false. That case throws
    // instead of reporting the user as logged out.
    Boolean loggedIn = null;
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        loggedIn = service.isLoggedIn();
      }
    }
    if (loggedIn == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Unboxing cannot meet null here, because null was rejected just above.
    return loggedIn;
  }

  /**
   * Returns the session token as is. It is null when the session or service is missing, with no ""
   * fallback.
   */
  @Override
  public String getSessionToken() {

    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        return service.getSessionToken();
      }
    }
    return null;
  }

  @Override
  public String getContactEmail() {

    // Returns the profile's contact email, or "" when any step is null.
    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getContactEmail();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Both callbacks are checked before the lookup. Without a session or service, neither onSuccess
   * nor onError is passed on, so a caller waiting for either one gets no reply.
   */
  @Override
  public void onSessionRequest(Function0<Unit> onSuccess, Function1<? super String, Unit> onError) {

    Intrinsics.checkParameterIsNotNull(onSuccess, "onSuccess");
    Intrinsics.checkParameterIsNotNull(onError, "onError");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        service.onSessionRequest(onSuccess, onError);
      }
    }
  }

  /**
   * Returns the profile's SSO id, or null when the session, profile or id is missing.
   */
  @Override
  public String getSsoId() {

    UserSession session = AppContextHolder.getUserSession();
    String ssoId = null;
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        ssoId = profile.getSsoId();
      }
    }
    return ssoId;
  }

  /**
   * Without a session or service, the observer is never registered and receives no values.
   */
  @Override
  public void observeSessionState(LifecycleOwner lifecycleOwner, Observer<Boolean> sessionObserver) {

    Intrinsics.checkParameterIsNotNull(lifecycleOwner, "lifecycleOwner");
    Intrinsics.checkParameterIsNotNull(sessionObserver, "sessionObserver");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        service.observeSessionState(lifecycleOwner, sessionObserver);
      }
    }
  }

  /**
   * Only onFragmentReady and onActivityReady are null-checked. actionData, onDialogReady and
   * fragment are passed to navigate as given, and may be null. The registry comes from the Context
   * rather than the session, so a null context means no navigation and no callback.
   */
  @Override
  public void openAction(ActionViewData actionData, Function1<? super BaseFragment, Unit> onFragmentReady,
      Function1<? super DialogFragment, Unit> onDialogReady,
      Function2<? super Intent, ? super Boolean, Unit> onActivityReady, Fragment fragment, Context context) {

    Intrinsics.checkParameterIsNotNull(onFragmentReady, "onFragmentReady");
    Intrinsics.checkParameterIsNotNull(onActivityReady, "onActivityReady");
    if (context != null) {
      NetworkProviderRegistry registry = ServiceLocator.getBuyingService(context);
      if (registry != null) {
        registry.navigate(actionData, onFragmentReady, onDialogReady, onActivityReady, fragment, context);

      }
    }
  }

  /**
   * Returns the membership service's enter fragment, or null when the session or service is
   * missing.
   */
  @Override
  public Fragment createEnterFragment() {

    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        return service.createEnterFragment();
      }

    }

    return null;
  }

  /**
   * Returns the profile's category directly. It is null when any step is missing, with no ""
   * fallback.
   */
  @Override
  public String getCategory() {

    String category = null;
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        category = profile.getCategory();
      }
    }
    return category;
  }

}
