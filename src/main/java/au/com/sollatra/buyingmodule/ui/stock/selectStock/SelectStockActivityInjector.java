/*
 * Entry point that Hilt_SelectStockActivity casts its component to for member injection.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SelectStockActivityInjector {
    void inject(SelectStockActivity activity);
}
