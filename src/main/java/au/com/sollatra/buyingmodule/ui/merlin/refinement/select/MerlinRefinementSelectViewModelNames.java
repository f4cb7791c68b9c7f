/*
 * Holds the same fully qualified view model class name string as the keys holder, under a name
 * field.
 */
package au.com.sollatra.buyingmodule.ui.merlin.refinement.select;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinRefinementSelectViewModelNames {

  public static String viewModelClassName = "au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel";
}
