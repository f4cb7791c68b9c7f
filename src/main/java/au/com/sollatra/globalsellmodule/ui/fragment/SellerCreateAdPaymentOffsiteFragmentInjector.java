/*
 * Declares one method that injects members into a given
 * SellerCreateAdPaymentOffsiteComposeFragment.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SellerCreateAdPaymentOffsiteFragmentInjector {
    void inject(SellerCreateAdPaymentOffsiteComposeFragment fragment);
}
