/*
 * Declares one inject method taking a SellerCreateAdPaymentComposeFragment to supply its
 * dependencies.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SellerCreateAdPaymentComposeFragmentInjector {
    void inject(SellerCreateAdPaymentComposeFragment sellerCreateAdPaymentComposeFragment);
}
