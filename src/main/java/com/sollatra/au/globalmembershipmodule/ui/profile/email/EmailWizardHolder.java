/*
 * Stores a class name in a public static field that any code can reassign; EmailWizardHolderAlt
 * holds the same string.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EmailWizardHolder {

    public static String className = "com.sollatra.au.globalmembershipmodule.ui.profile.email.w";

}
