/*
 * Holds the fully qualified ResetPasswordMethodsViewModel class name in a public, non-final static
 * String field.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel;

@com.newrelic.agent.android.instrumentation.Instrumented
public final class ResetPasswordMethodsViewModelName {
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel";
}
