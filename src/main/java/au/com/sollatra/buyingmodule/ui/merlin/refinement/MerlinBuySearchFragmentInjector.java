/*
 * Hilt_MerlinBuySearchFragment casts its component to this and calls it once from inject().
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinBuySearchFragmentInjector {
  void injectBuySearchFragment(MerlinBuySearchFragment merlinBuySearchFragment);
}
