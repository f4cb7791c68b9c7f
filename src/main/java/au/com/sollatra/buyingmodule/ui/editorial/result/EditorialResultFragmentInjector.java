package au.com.sollatra.buyingmodule.ui.editorial.result;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects EditorialResultFragment; the app's fragment component (GlobalRetailScreenContract) extends it.
 */
@Instrumented
public interface EditorialResultFragmentInjector {
  void injectEditorialResultFragment(EditorialResultFragment arg0);
}
