/*
 * Injection entry point that the generated component uses for SignInEmailFragment.
 */
package com.sollatra.au.globalmembershipmodule.ui.email;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SignInEmailFragmentComponent {
  void inject(SignInEmailFragment signInEmailFragment);
}
