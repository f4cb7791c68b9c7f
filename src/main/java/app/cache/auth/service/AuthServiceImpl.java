/*
 * Implements NielsenTrackingService by forwarding each call to a collaborator that ServiceLocator
 * resolves for the UserSession currently held by AppContextHolder. The instance keeps no fields,
 * and every method looks the session up again, so results follow whichever session is current at
 * call time. Most string getters fall back to an empty string when the session, the collaborator
 * or the value is null. getUserAgent and getTrackingId throw NullPointerException instead, and
 * getScreenName returns null. The void methods do nothing when a link is missing, so any callback
 * passed to them is then never handed on.
 */
package app.cache.auth.service;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.AuthRequest;
import au.com.sollatra.basemodule.UserSession;

import app.services.locator.ServiceLocator;
import app.joincenter.navigation.JoinCenterNavigator;
import app.client.core.services.config.UserProfile;
import app.core.feature.sell.integration.entry.SellEntryPoint;
import app.membership.service.NielsenTrackingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.membership.session.MembershipService;
import app.membership.session.MembershipSessionData;

public final class AuthServiceImpl implements NielsenTrackingService {

  public AuthServiceImpl() {

  }


  /**
   * Returns the profile's access token. With no session, or a profile whose token is null, the
   * caller gets "" rather than null.
   */
  @Override
  public String getPageName() {

    // Stays as the result when any step of the session, profile and value chain is null.
    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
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
   * Same null-to-empty chain as getPageName, but it reads the profile's user name.
   */
  @Override
  public String getSiteSection() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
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
   * The argument check runs before the session lookup, so a null argument throws even when there
   * is no session. Both arguments reach setAssetMetadata unchanged.
   */
  @Override
  public void trackScreen(String assetIdRawMetadata, boolean replacePath) {

    Intrinsics.checkParameterIsNotNull(assetIdRawMetadata, "assetIdRawMetadata");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      JoinCenterNavigator navigator = ServiceLocator.getRetailService(session);
      if (navigator != null) {
        navigator.setAssetMetadata(assetIdRawMetadata, replacePath);
      }
    }
  }

  /**
   * Returns the profile's category, or "" when any step is null.
   */
  @Override
  public String getCategory() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
      if (profile != null) {
        String value = profile.getCategory();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Unlike the profile-based getters, this reads the session token from MembershipService. It
   * still falls back to "".
   */
  @Override
  public String getSubCategory() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        String value = service.getSessionToken();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Returns the profile's product id, or "" when any step is null.
   */
  @Override
  public String getProductId() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
      if (profile != null) {
        String value = profile.getProductId();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Both arguments are checked before the lookup. Without a session or navigator,
   * onSignOutCompleted is never passed to runWithCallback.
   */
  @Override
  public void launchLogin(AuthRequest activity, Function0<Unit> onSignOutCompleted) {

    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(onSignOutCompleted, "onSignOutCompleted");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      JoinCenterNavigator navigator = ServiceLocator.getRetailService(session);
      if (navigator != null) {
        navigator.runWithCallback(activity, onSignOutCompleted);
      }
    }
  }

  /**
   * The callback goes to the navigator's resolveUrl. If there is no session or navigator, nothing
   * forwards it.
   */
  @Override
  public void setOnTrackingListener(Function1<? super String, Unit> onCompleted) {

    Intrinsics.checkParameterIsNotNull(onCompleted, "onCompleted");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      JoinCenterNavigator navigator = ServiceLocator.getRetailService(session);
      if (navigator != null) {
        // Passes the result of a second getUserSession call, not the local session that was
        // checked above.
        navigator.resolveUrl(AppContextHolder.getUserSession(), onCompleted);
      }
    }
  }

  /**
   * None of the seven strings is null-checked. They are passed unchanged, in the same order, to
   * membershipServiceSavedUserSession.
   */
  @Override
  public void sendNielsenEvent(String pageName, String siteSection, String category, String subCategory,
      String assetId, String title, String type) {

    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        service.membershipServiceSavedUserSession(pageName, siteSection, category, subCategory, assetId, title, type);
      }
    }
  }

  /**
   * Forwards postcode and callback to the SellEntryPoint from ServiceLocator.getSellService.
   * Without a session or entry point, nothing loads and the callback is not handed on.
   */
  @Override
  public void fetchSetting(String postcode, Function1<? super String, Unit> onCompleted) {

    Intrinsics.checkParameterIsNotNull(postcode, "postcode");
    Intrinsics.checkParameterIsNotNull(onCompleted, "onCompleted");
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      SellEntryPoint entryPoint = ServiceLocator.getSellService(session);
      if (entryPoint != null) {
        entryPoint.loadSellerData(postcode, onCompleted);
      }
    }
  }

  /**
   * There is no empty-string fallback here. A null session, profile or user agent ends in an
   * exception rather than a return.
   */
  @Override
  public String getUserAgent() {

    UserSession session = AppContextHolder.getUserSession();
    String userAgent = null;
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
      if (profile != null) {
        userAgent = profile.getUserAgent();
      }
    }

    // throwNpe throws NullPointerException, so the following throw is never reached. Together they
    // guarantee that a returned value is non-null.
    if (userAgent == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return userAgent;
  }

  /**
   * Returns the email address from the membership session data. If the session, service or data is
   * missing, the result is null.
   */
  @Override
  public String getScreenName() {

    UserSession session = AppContextHolder.getUserSession();
    String screenName = null;
    if (session != null) {
      MembershipService service = ServiceLocator.getMembershipService(session);
      if (service != null) {
        MembershipSessionData data = service.getSessionData();
        if (data != null) {

          screenName = data.getEmailAddress();
        }
      }
    }
    return screenName;
  }

  /**
   * Same throwing contract as getUserAgent, applied to the profile's tracking id.
   */
  @Override
  public String getTrackingId() {

    UserSession session = AppContextHolder.getUserSession();
    String trackingId = null;
    if (session != null) {
      UserProfile profile = ServiceLocator.getAppConfigurationService(session);
      if (profile != null) {
        trackingId = profile.getTrackingId();
      }
    }

    if (trackingId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    return trackingId;
  }
}
