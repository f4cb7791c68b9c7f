/*
 * Stores a class name in a public, non-final static field; EmailWizardHolder holds the same
 * string.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EmailWizardHolderAlt {

    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.email.w";

}
