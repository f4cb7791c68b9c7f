/*
 * Hilt_SignInPasswordFragment casts its component to this to inject SignInPasswordFragment once.
 */
package com.sollatra.au.globalmembershipmodule.ui.password;

@com.newrelic.agent.android.instrumentation.Instrumented
public interface SignInPasswordFragmentInjector {
    void inject(SignInPasswordFragment signInPasswordFragment);
}
