/*
 * Contract the component must meet so Hilt_MerlinHomeFragment can inject a MerlinHomeFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinHomeFragmentInjector {

  void inject(MerlinHomeFragment merlinHomeFragment);
}
