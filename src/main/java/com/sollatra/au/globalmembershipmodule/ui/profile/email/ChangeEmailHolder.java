/*
 * Keeps a class name in a public, reassignable static string; ChangeEmailHolderAlt holds the same
 * value.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ChangeEmailHolder {

    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.email.h";

}
