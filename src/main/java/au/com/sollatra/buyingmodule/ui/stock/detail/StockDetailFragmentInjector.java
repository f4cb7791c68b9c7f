/*
 * Declares the single injection entry point that injectOnce calls for StockDetailFragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface StockDetailFragmentInjector {
  void injectStockDetailFragment(StockDetailFragment fragment);
}
