/*
 * Entry point that Hilt_LocationSearchFragment casts its component to for member injection.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface LocationSearchFragmentInjector {
  void inject(LocationSearchFragment fragment);
}
