/*
 * Holds the same ResetPasswordViewModel class name as ResetPasswordViewModelName, in its own
 * reassignable static field.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel;

@com.newrelic.agent.android.instrumentation.Instrumented
public final class ResetPasswordViewModelNameCopy {
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel";
}
