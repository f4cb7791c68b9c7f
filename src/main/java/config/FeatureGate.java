/*
 * Feature switch whose isEnabled() returns true on every call and keeps no state.
 */
package config;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FeatureGate {
    public static boolean isEnabled() { return true; }
}
