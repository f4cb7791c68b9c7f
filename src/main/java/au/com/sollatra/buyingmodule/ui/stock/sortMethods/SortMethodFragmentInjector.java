/*
 * Declares the one call BaseSortMethodFragment.injectIfNeeded makes on its generated component,
 * passing the fragment itself.
 */
package au.com.sollatra.buyingmodule.ui.stock.sortMethods;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SortMethodFragmentInjector {
    void injectSortMethodFragment(SortMethodFragment sortMethodFragment);
}
