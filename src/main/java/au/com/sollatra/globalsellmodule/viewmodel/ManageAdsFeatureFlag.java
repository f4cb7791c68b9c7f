/*
 * isEnabled returns true on every call; the class keeps no state and reads no configuration.
 */
package au.com.sollatra.globalsellmodule.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ManageAdsFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
