/*
 * Wraps a UserSession in a BaseApplicationHelper subclass; the constructor must call super first,
 * so the argument reaches the parent before the null check runs.
 */
package app.membership.di;

import au.com.sollatra.basemodule.UserSession;

import au.com.sollatra.basemodule.app.helper.BaseApplicationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipModuleApplication extends BaseApplicationHelper {
    public MembershipModuleApplication(UserSession application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
