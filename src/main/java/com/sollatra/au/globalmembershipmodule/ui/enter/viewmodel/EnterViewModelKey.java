/*
 * Exposes the fully qualified EnterViewModel class name as a public, non-final static string.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnterViewModelKey {
  public static String className = "com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel";
}
