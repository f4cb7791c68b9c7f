/*
 * Holds the fully qualified AuthenticationViewModel class name in a public static field that is
 * not final, so any code can reassign it.
 */
package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AuthenticationViewModelClassName {
    public static String viewModelClassName = "au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel";
}
