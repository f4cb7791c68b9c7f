/*
 * Holds the fully qualified name of the refinement selection view model as a string key.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinRefinementSelectViewModelKeys {

  public static String viewModelClassKey = "au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel";
}
