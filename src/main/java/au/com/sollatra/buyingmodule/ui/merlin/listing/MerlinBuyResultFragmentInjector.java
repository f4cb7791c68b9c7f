/*
 * Contract the component must meet so Hilt_MerlinBuyResultFragment can inject a
 * MerlinBuyResultFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinBuyResultFragmentInjector {

  void inject(MerlinBuyResultFragment merlinBuyResultFragment);
}
