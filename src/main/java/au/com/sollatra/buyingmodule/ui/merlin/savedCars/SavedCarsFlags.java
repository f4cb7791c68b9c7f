/*
 * Reports the saved-cars feature as enabled; isEnabled always returns true, unconditionally.
 */
package au.com.sollatra.buyingmodule.ui.merlin.savedCars;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SavedCarsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
