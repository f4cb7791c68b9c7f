/*
 * Implemented by the fragment component so that Hilt_MerlinStockDetailsFragment can cast to it and
 * fill in a MerlinStockDetailsFragment's members.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinStockDetailsFragmentInjector {

    void injectFragment(MerlinStockDetailsFragment merlinStockDetailsFragment);


}
