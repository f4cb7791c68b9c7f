/*
 * Declares the call BaseTradeInValuationDialogFragment.injectIfNeeded makes on its generated
 * component, passing the fragment itself.
 */
package au.com.sollatra.buyingmodule.ui.tradein;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface TradeInValuationDialogFragmentInjector {
    void injectTradeInValuationDialogFragment(TradeInValuationDialogFragment tradeInValuationDialogFragment);
}
