/*
 * isEnabled returns true on every call; the class keeps no state and reads no configuration.
 */
package au.com.sollatra.integrations.permissions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PermissionPromptFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
