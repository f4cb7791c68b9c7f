/*
 * Exposes the fully qualified name of SignInEmailViewModel as a public, non-final static string.
 */
package com.sollatra.au.globalmembershipmodule.ui.email.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SignInEmailViewModelKey {
  public static String className = "com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel";
}
