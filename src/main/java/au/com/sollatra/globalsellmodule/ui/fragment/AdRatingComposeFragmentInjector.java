/*
 * Declares the method a generated component implements to inject an AdRatingComposeFragment.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface AdRatingComposeFragmentInjector {

    void inject(AdRatingComposeFragment adRatingComposeFragment);
}
