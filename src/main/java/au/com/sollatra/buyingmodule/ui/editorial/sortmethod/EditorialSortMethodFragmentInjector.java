package au.com.sollatra.buyingmodule.ui.editorial.sortmethod;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects SortEditorialFragment (the editorial sort sheet); the app's fragment component (GlobalRetailScreenContract) extends it.
 */
@Instrumented
public interface EditorialSortMethodFragmentInjector {
  void injectSortEditorialFragment(SortEditorialFragment arg0);
}
