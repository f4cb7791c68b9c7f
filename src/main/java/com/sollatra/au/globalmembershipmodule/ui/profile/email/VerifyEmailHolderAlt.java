/*
 * Holds a class name in a public, non-final static string, the same one as VerifyEmailHolder.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VerifyEmailHolderAlt {

    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.email.l";

}
