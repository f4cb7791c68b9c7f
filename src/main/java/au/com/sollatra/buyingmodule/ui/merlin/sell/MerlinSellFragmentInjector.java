/*
 * Implemented by the fragment component so that Hilt_MerlinSellFragment can cast to it and inject
 * a MerlinSellFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.sell;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinSellFragmentInjector {

    void injectFragment(MerlinSellFragment merlinSellFragment);


}
