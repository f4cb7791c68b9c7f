/*
 * Declares one inject method taking a SellerCreateAdPaymentCashFragment so its dependencies are
 * supplied.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SellerCreateAdPaymentCashFragmentInjector {
    void inject(SellerCreateAdPaymentCashFragment sellerCreateAdPaymentCashFragment);
}
