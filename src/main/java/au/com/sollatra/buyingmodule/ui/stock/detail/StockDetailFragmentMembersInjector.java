/*
 * Sets the fragment's baseSectionVDMapper field directly from the given value; injectDependency is
 * static and uses no instance state of this injector.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class StockDetailFragmentMembersInjector implements MembersInjector<StockDetailFragment> {
  public static void injectDependency(StockDetailFragment stockDetailFragment,
      da.a_2 dependencyInjectedContactCallback) {
    stockDetailFragment.baseSectionVDMapper = dependencyInjectedContactCallback;
  }
}
