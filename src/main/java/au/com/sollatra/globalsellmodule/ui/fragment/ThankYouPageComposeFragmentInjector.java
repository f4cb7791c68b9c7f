/*
 * Declares one inject method taking a ThankYouPageComposeFragment to receive dependencies.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ThankYouPageComposeFragmentInjector {
    void inject(ThankYouPageComposeFragment thankYouPageComposeFragment);
}
