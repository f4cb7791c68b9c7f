/*
 * Declares the call a component uses to inject a MerlinMitigationActivity.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinMitigationActivityInjector {
  void injectMitigationActivity(MerlinMitigationActivity merlinMitigationActivity);
}
