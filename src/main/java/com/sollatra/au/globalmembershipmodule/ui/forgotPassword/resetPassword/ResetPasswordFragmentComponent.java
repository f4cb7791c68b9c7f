/*
 * Injection entry point that the generated component uses for ResetPasswordFragment instances.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ResetPasswordFragmentComponent {
  void inject(ResetPasswordFragment resetPasswordFragment);
}
