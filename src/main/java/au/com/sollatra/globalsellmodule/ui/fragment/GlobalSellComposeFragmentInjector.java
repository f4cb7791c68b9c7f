/*
 * Declares the entry point that injects the members of a GlobalSellComposeFragment.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GlobalSellComposeFragmentInjector {
    void inject(GlobalSellComposeFragment globalSellComposeFragment);
}
