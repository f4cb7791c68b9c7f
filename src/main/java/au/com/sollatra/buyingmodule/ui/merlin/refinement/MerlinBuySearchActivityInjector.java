/*
 * Declares the call a component uses to inject a MerlinBuySearchActivity.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinBuySearchActivityInjector {
  void injectBuySearchActivity(MerlinBuySearchActivity merlinBuySearchActivity);
}
