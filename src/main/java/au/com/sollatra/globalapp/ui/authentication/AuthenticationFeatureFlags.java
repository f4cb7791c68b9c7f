/*
 * Reports the authentication feature as on, because isEnabled always returns the constant true.
 */
package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AuthenticationFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
