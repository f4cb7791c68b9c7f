package au.com.sollatra.buyingmodule.ui.editorial.detail;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects EditorialDetailFragment; the app's fragment component (GlobalRetailScreenContract) extends it.
 */
@Instrumented
public interface EditorialDetailFragmentInjector {
  void injectEditorialDetailFragment(EditorialDetailFragment arg0);
}
