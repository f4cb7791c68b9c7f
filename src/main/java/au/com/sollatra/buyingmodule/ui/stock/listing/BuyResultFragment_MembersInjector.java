/*
 * Fills a BuyResultFragment's resultAdapter through the static injectAdapter, while the instance
 * method injectMembers throws UnsupportedOperationException on every call.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

@Instrumented
public final class BuyResultFragment_MembersInjector implements MembersInjector<BuyResultFragment> {
    @Override
    public void injectMembers(BuyResultFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Assigns the given adapter directly to the field, with no null check, so a null argument is
     * stored unchanged.
     */
    public static void injectAdapter(BuyResultFragment instance,
                                     BuyResultAdapter adapter) {
        instance.resultAdapter = adapter;
    }
}
