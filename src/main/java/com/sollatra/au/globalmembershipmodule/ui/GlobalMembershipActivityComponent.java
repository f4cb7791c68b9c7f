/*
 * Declares the single method through which the membership activity receives its dependencies.
 */
package com.sollatra.au.globalmembershipmodule.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GlobalMembershipActivityComponent {
  void inject(GlobalMembershipActivity globalMembershipActivity);
}
