/*
 * Reads account details from the profile of the current user session, fetching the session and
 * profile again on every call so nothing is cached. Each method walks session, then profile, then
 * the field, and treats a null at any step as absent. The strings fall back to an empty string,
 * and the active flag goes to ValueUtils.isTrue.
 */
package app.account.impl;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.util.ValueUtils;

import app.main.core.api.account.AccountSource;
import app.services.locator.ServiceLocator;
import app.main.core.services.profile.UserProfile;

/**
 * Implementation of the AccountSource
 */
public final class AccountInfoProvider implements AccountSource {
    @Override
    public String getAccountKey() {
        UserSession userSession = AppContextHolder.getUserSession();
        UserProfile profile = userSession != null ? ServiceLocator.getUserProfile(userSession) : null;
        String accountKey = profile != null ? profile.getAccountKey() : null;
        // No session, no profile and no stored key all give "", so callers cannot tell these cases
        // apart.
        return accountKey != null ? accountKey : "";
    }

    @Override
    public String getAccountName() {
        UserSession userSession = AppContextHolder.getUserSession();
        UserProfile profile = userSession != null ? ServiceLocator.getUserProfile(userSession) : null;
        String accountName = profile != null ? profile.getAccountName() : null;
        return accountName != null ? accountName : "";
    }

    @Override
    public boolean isAccountActive() {
        UserSession userSession = AppContextHolder.getUserSession();
        UserProfile profile = userSession != null ? ServiceLocator.getUserProfile(userSession) : null;
        // With no session or no profile, null rather than false is passed to ValueUtils.isTrue.
        return ValueUtils.isTrue(profile != null ? profile.isActive() : null);
    }
}
