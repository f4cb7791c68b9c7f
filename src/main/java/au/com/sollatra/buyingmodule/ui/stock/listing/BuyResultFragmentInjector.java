/*
 * Hilt_BuyResultFragment.inject casts its generated component to this type and passes the fragment
 * here.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface BuyResultFragmentInjector {
    void inject(BuyResultFragment buyResultFragment);
}
