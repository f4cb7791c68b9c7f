/*
 * Hilt_SecurityCodeFragment casts its component to this and injects SecurityCodeFragment through
 * it.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode;

@com.newrelic.agent.android.instrumentation.Instrumented
public interface SecurityCodeFragmentInjector {
    void inject(SecurityCodeFragment securityCodeFragment);
}
