/*
 * Reports the Merlin generic UI feature as on, because isEnabled always returns true.
 */
package au.com.sollatra.globalapp.ui.merlingenericui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinGenericUIFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
