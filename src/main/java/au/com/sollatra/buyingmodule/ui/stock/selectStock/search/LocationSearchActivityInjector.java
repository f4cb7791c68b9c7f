/*
 * Entry point that Hilt_LocationSearchActivity casts its component to for member injection.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LocationSearchActivityInjector {
    void inject(LocationSearchActivity activity);
}
