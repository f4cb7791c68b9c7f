/*
 * Reports the inbox feature as on: isEnabled() always returns true.
 */
package au.com.sollatra.myaccountmodule.ui.inbox;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class InboxFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
