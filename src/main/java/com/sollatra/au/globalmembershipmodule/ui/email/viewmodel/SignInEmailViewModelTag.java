/*
 * Holds the same fully qualified SignInEmailViewModel name as SignInEmailViewModelKey, in a public
 * non-final static field.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SignInEmailViewModelTag {
  public static String className = "com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel";
}
