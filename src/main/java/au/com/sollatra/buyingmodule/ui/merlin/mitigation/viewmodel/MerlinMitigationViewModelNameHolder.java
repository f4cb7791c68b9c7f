/*
 * Holds the same MerlinMitigationViewModel class name as the lookup class, in a mutable public
 * static field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinMitigationViewModelNameHolder {
  public static String name = "au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel";
}
