/*
 * Holds the same string as AuthenticationViewModelClassName, used as a view model tag; the field
 * is not final.
 */
package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AuthenticationViewModelTag {
    public static String viewModelTag = "au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel";
}
