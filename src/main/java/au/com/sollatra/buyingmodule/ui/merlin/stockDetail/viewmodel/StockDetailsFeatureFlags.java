/*
 * Switch for the stock details feature; isEnabled() always returns true, so any code gated on it
 * always runs.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class StockDetailsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
