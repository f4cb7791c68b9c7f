/*
 * Holds the same SecurityCodeViewModel class name as SecurityCodeViewModelName, in a separate
 * reassignable static field.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel;

@com.newrelic.agent.android.instrumentation.Instrumented
public final class SecurityCodeViewModelNameCopy {
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel";
}
