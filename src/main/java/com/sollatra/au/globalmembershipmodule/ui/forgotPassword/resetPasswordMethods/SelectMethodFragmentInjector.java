/*
 * The generated component is cast to this to inject SelectMethodFragment once on attach.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods;

@com.newrelic.agent.android.instrumentation.Instrumented
public interface SelectMethodFragmentInjector {
    void inject(SelectMethodFragment selectMethodFragment);
}
