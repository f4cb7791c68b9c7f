/*
 * Contract the component must meet so Hilt_MerlinGenericModalFragment can inject a
 * MerlinGenericModalFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinGenericModalFragmentInjector {

  void inject(MerlinGenericModalFragment merlinGenericModalFragment);
}
