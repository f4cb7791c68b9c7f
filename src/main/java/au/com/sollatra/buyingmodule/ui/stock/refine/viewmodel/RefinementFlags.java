/*
 * Holds one feature switch whose isEnabled always returns true, with no condition checked.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RefinementFlags {

    public static boolean isEnabled() {
        return true;
    }
}
