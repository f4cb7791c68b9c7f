/*
 * Entry point that Hilt_SelectStockFragment casts its component to for member injection.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SelectStockFragmentInjector {
  void inject(SelectStockFragment fragment);
}
