/*
 * Duplicates ResetPasswordMethodsViewModelName: the same class name string, stored in a separate
 * reassignable static field.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel;

@com.newrelic.agent.android.instrumentation.Instrumented
public final class ResetPasswordMethodsViewModelNameCopy {
    public static String className = "com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel";
}
