/*
 * Hilt_MerlinMitigationFragment casts its component to this type and calls it once from inject().
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinMitigationFragmentInjector {
  void injectMitigationFragment(MerlinMitigationFragment merlinMitigationFragment);
}
