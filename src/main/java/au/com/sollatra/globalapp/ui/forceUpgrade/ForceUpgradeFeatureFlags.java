/*
 * Reports the force-upgrade feature as on, because isEnabled always returns true.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ForceUpgradeFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
