/*
 * isEnabled ignores all state and returns true every time, so any check on it always takes the
 * enabled path.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarFlags {
    public static boolean isEnabled() {
        return true;
    }
}
