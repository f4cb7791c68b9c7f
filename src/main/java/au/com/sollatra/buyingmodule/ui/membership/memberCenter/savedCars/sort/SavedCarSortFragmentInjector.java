package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars.sort;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects SavedCarSortDialog; the app's fragment component (GlobalRetailScreenContract) extends it.
 */
@Instrumented
public interface SavedCarSortFragmentInjector {
  void injectSavedCarSortDialog(SavedCarSortDialog arg0);
}
