/*
 * Exposes one static check, isEnabled, which returns true on every call with no input.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
