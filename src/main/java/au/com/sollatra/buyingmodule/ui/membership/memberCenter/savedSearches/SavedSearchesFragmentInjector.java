package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects SavedSearchFragment; the app's fragment component (GlobalRetailScreenContract) extends it.
 */
@Instrumented
public interface SavedSearchesFragmentInjector {
  void injectSavedSearchFragment(SavedSearchFragment arg0);
}
