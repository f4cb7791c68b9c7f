/*
 * Implements ConfigProvider by reading five string fields from the UserProfile that
 * ServiceLocator.getUserProfile resolves for the current UserSession. The class holds no state,
 * and each getter repeats the session and profile lookup on every call. Each getter returns an
 * empty string instead of null when the session, the profile or the field is missing.
 */
package app.cache.config.session;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;

import app.services.locator.ServiceLocator;
import app.cache.profile.UserProfile;

import platform.shared.settings.config.ConfigProvider;

public final class SessionConfigProvider implements ConfigProvider {

  public SessionConfigProvider() {

  }

  @Override
  public String getAccessToken() {

    // Example: when AppContextHolder.getUserSession() returns null, the if is skipped and the
    // caller gets "" rather than null.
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
   * Same null-to-empty chain as getAccessToken, reading the user name.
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
   * Returns the profile's customer id, or "" when any step is null.
   */
  @Override
  public String getCustomerId() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getCustomerId();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Returns the profile's email address, or "" when any step is null.
   */
  @Override
  public String getEmailAddress() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getEmailAddress();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }

  /**
   * Returns the profile's member id, or "" when any step is null.
   */
  @Override
  public String getMemberId() {

    String result = "";
    UserSession session = AppContextHolder.getUserSession();
    if (session != null) {
      UserProfile profile = ServiceLocator.getUserProfile(session);
      if (profile != null) {
        String value = profile.getMemberId();
        if (value != null) {
          result = value;
        }
      }
    }
    return result;
  }
}
