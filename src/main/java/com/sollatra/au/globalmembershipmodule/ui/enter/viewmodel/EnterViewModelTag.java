/*
 * Holds the same fully qualified EnterViewModel name as EnterViewModelKey, in a public non-final
 * static field.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnterViewModelTag {
  public static String className = "com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel";
}
