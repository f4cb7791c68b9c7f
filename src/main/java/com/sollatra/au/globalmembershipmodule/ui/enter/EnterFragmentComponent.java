/*
 * Injection entry point that the generated component uses for EnterFragment.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EnterFragmentComponent {
  void inject(EnterFragment enterFragment);
}
