/*
 * Declares one inject method taking a ManageAdsComposeFragment to receive dependencies.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ManageAdsComposeFragmentInjector {
    void inject(ManageAdsComposeFragment manageAdsComposeFragment);
}
