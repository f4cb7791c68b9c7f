/*
 * Holds a class name in a public static field that any code can reassign; VerifyEmailHolderAlt has
 * the same value.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class VerifyEmailHolder {

    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.email.l";

}
