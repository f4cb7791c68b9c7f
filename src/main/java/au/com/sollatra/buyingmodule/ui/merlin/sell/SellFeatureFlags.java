/*
 * Switch for the sell feature whose isEnabled() always returns true, so any code gated on it
 * always runs.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SellFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
