/*
 * Reports one flag whose value is fixed: isEnabled always returns true.
 */
package app.logging2;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
